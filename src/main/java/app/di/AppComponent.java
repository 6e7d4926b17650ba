/*
 * Abstract base of ActivityComponentImpl. It gathers the per-activity injector interfaces (base,
 * converter, currency, history, main, onboard, paywall, setting, splash and theme) and Hilt's
 * generated-component marker into one type. It declares nothing itself; ActivityComponentImpl
 * supplies the implementations.
 */
package app.di;

import app.base.BaseActivityInjector;

import app.converter.ConverterActivityInjector;

import app.history.menu.HistoryComponentInjector;

import app.main.MainActivityInjector;

import app.onboard.OnboardActivityInjector;

import app.paywall.PaywallActivityInjector;

import app.settings.actions.SettingActivityInjector;

import app.splash.SplashActivityInjector;

import app.theme.ui.ThemeActivityInjector;

import app.ui.click.CurrencyInjector;

public abstract class AppComponent implements BaseActivityInjector, ConverterActivityInjector, CurrencyInjector, HistoryComponentInjector, MainActivityInjector, OnboardActivityInjector, PaywallActivityInjector, SettingActivityInjector, SplashActivityInjector, ThemeActivityInjector, w8.a_2.a_3, x8.f_2.a_2, dagger.hilt.internal.GeneratedComponent {
}
