package selector

/** The currency picker sheet, under the name the currency screen declares it. */
typealias CurrencySelector = app.dialog.CurrencyChangerFragment
