package com.dramelor.hskmagic;

import com.dramelor.hskmagic.repository.DataRepository;

abstract public class ComponentHolder<T extends Component> {
	protected DataRepository component;
	public final void inject() {
		// component must already be assigned through ComponentInjector.injectComponent.
		component.reset();
	}
}
