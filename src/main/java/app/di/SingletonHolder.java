/*
 * Wraps the singleton component; SingletonComponentImpl.b() returns a new one on each call.
 */
package app.di;

public final class SingletonHolder {
    public final SingletonComponentImpl singletonComponent;

    public SingletonHolder(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
    }
}
