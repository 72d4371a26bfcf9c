package c.c;

public final class c_2 {

  /**
   * Injects members into the instance and returns that same instance.
   */
  public static <T> T a(c.b_2<T> membersInjector, T instance) {
    membersInjector.a(instance);
    return instance;
  }
}
