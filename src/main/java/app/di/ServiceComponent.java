/*
 * Abstract base that ViewModelComponentImpl extends; it declares no members of its own.
 */
package app.di;

public abstract class ServiceComponent implements t8.a_2, x8.a_2.a_3, x8.c_2.c_3, dagger.hilt.internal.GeneratedComponent {
}
