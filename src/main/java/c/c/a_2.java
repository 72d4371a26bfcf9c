package c.c;

/**
 * Wraps a provider so that it is invoked only once; the result is cached and
 * returned by every later call.
 */
public final class a_2<T> implements javax.inject.Provider<T>, dagger.Lazy<T> {
  /**
   * Sentinel that no provider result can equal, so a null result is also cached and not requested
   * again.
   */
  private static final Object c_4 = new Object();
  private volatile Object b = c_4;
  // The wrapped provider, called only once
  private volatile javax.inject.Provider<T> a;

  private a_2(javax.inject.Provider<T> factory) {
    a = factory;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Reading the volatile field outside the lock means calls after the first one never
    // synchronize.
    Object localInstance = b;
    if (localInstance == c_4) {
      synchronized (this) {
        localInstance = b;
        if (localInstance == c_4) {
          Object provided = a.get();
          // Read again because the provider may have re-entered this method on the same thread,
          // since the lock is reentrant, and already stored a value.
          Object curInstance = b;
          // Check if the instance was created recursively with a different result
          if (curInstance != c_4 && curInstance != provided) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + curInstance + " & " + provided);
          }
          b = localInstance = provided;
          // Null out the wrapped provider to free up its references
          a = null;
        }
      }
    }
    return (T) localInstance;
  }

  /**
   * Returns {@code provider} itself if it is already wrapped, otherwise a wrapper
   * that caches the result of its first call.
   */
  public static <T> javax.inject.Provider<T> a(javax.inject.Provider<T> provider) {
    dagger.internal.Preconditions.checkNotNull(provider);
    // Avoids wrapping a provider that is already wrapped.
    if (provider instanceof a_2) {
      return provider;
    }
    return new a_2<T>(provider);
  }
}
