/*
 * Abstract type that ApiComponentImpl extends; it declares no members of its own.
 */
package app.di;

public abstract class ApiComponent implements w8.b_2.c_2, dagger.hilt.internal.GeneratedComponent {
}
