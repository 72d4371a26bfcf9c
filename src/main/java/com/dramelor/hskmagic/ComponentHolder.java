package com.dramelor.hskmagic;

import com.dramelor.hskmagic.repository.DataRepository;

abstract public class ComponentHolder<T extends Component> {
	protected DataRepository injectedRepository;
	public final void resetRepository() {
		// injectedRepository must already be assigned through ComponentInjector.injectComponent.
		injectedRepository.reset();
	}
}
