package com.dramelor.hskmagic;

import com.dramelor.hskmagic.repository.DataRepository;

public final class ComponentInjector<T extends Component> implements c.b_2<ComponentHolder<T>> {
  public static <T extends Component> void injectComponent(
      ComponentHolder<T> instance, d.a.a_2<DataRepository> injector) {
    // Must run before inject(), which calls reset() on this repository.
    instance.component = injector.a();
  }
}
