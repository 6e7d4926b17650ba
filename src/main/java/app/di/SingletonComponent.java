/*
 * Abstract base that SingletonComponentImpl extends; it declares no members of its own.
 */
package app.di;

public abstract class SingletonComponent implements ApplicationInjector, u8.a_2.a_3, x8.c_2.a_2, dagger.hilt.internal.GeneratedComponent {
}
