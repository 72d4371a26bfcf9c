package c.c;

public final class c_2 {

  /**
   * Injects members into the instance and returns that same instance.
   */
  public static <T> T a(dagger.MembersInjector<T> membersInjector, T instance) {
    membersInjector.injectMembers(instance);
    return instance;
  }
}
