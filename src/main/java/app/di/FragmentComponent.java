/*
 * Abstract base of GpaFragmentComponentImpl. It gathers the fragment-level injector interfaces
 * (dialogs, sheets, unit lists, the GPA screen, three onboarding pages and themes) with Hilt's
 * generated-component marker. It declares no members of its own.
 */
package app.di;

import app.dialog.DialogFragmentInjector;

import app.dialog.SheetFragmentInjector;

import app.settings.UnitListHost;

import app.settings.UnitListHostComponent;

import app.gpa.GpaFragmentInjector;

import app.theme.ui.ThemeFragmentInjector;

import ui.onboarding.FeaturePageInjector;
import ui.onboarding.FinishPageInjector;
import ui.onboarding.WelcomePageInjector;

public abstract class FragmentComponent implements DialogFragmentInjector, SheetFragmentInjector, UnitListHost, UnitListHostComponent, GpaFragmentInjector, WelcomePageInjector, FeaturePageInjector, FinishPageInjector, ThemeFragmentInjector, w8.a_2.b_2, dagger.hilt.internal.GeneratedComponent {
}
