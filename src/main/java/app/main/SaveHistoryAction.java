/*
 * Records a finished calculation from the calculation text and its formatted result. It first
 * stores the result under "KEY_PREF_MR_RESULT", where ReadResultAction reads it back. It then
 * loads the JSON history list from preferences and appends a History entry dated in day.month.year
 * form, unless the last entry has the same calculation. Finally it trims the list to the
 * configured size and writes it back as JSON. Every read and write goes through PrefsHolder.prefs,
 * which must be set first.
 */
package app.main;

import android.content.SharedPreferences;

import com.obrinex.androidbase.data.models.History;
import com.obrinex.androidbase.screen.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import json.JsonParser;
import app.prefs.PrefsHolder;

public final class SaveHistoryAction extends Lambda implements Function2 {
    public final MainActivity activity;

    public SaveHistoryAction(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String calculation = (String)obj;
        String formattedResult = (String)obj2;
        Intrinsics.checkNotNullParameter("calculation", calculation);
        Intrinsics.checkNotNullParameter("formattedResult", formattedResult);
        SharedPreferences prefs1 = PrefsHolder.prefs;
        Intrinsics.checkNotNull(prefs1);
        SharedPreferences.Editor edit1 = prefs1.edit();
        Intrinsics.checkNotNullExpressionValue("edit(...)", edit1);
        // The result is saved even when the history entry below is skipped as a repeat.
        edit1.putString("KEY_PREF_MR_RESULT", formattedResult).apply();
        JsonParser jsonParser = new JsonParser();
        SharedPreferences prefs = PrefsHolder.prefs;
        Intrinsics.checkNotNull(prefs);
        String str = prefs.getString("eco.calculator.HISTORY", "");
        List s0;
        // An empty or missing history string starts a fresh list instead of being parsed.
        if (!Intrinsics.areEqual(str, "")) {
            Object parsed = jsonParser.fromJson(History[].class, str);
            Intrinsics.checkNotNullExpressionValue("fromJson(...)", parsed);
            s0 = CollectionsKt.toMutableList((Collection) ArraysKt.asList((Object[]) parsed));
        } else {
            s0 = new ArrayList<>();
        }
        // Only the newest entry is compared, so repeating the last calculation adds nothing, but
        // the sequence A, B, A still yields three entries.
        if (s0.isEmpty() || !Intrinsics.areEqual(((History)s0.get(s0.size() - 1)).getCalculation(), calculation)) {
            MainActivity activity = this.activity;
            int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
            activity.getClass();
            String s = "dd.MM.yyyy";
            Locale locale = Locale.getDefault();
            s = new SimpleDateFormat(s, locale).format(new Date());
            Intrinsics.checkNotNullExpressionValue("format(...)", s);
            History history = new History(calculation, formattedResult, s);
            s0.add(history);
            jsonParser = new JsonParser();
            s0 = CollectionsKt.toMutableList((Collection) s0);
            SharedPreferences prefs2 = PrefsHolder.prefs;
            Intrinsics.checkNotNull(prefs2);
            // The limit is a string preference defaulting to "100"; a value that is not an integer
            // makes parseInt throw NumberFormatException.
            s = prefs2.getString("eco.calculator.HISTORY_SIZE", "100");
            if (s == null) {
                s = "0";
            }
            // Drop the oldest entries while the list exceeds the configured size.
            while (0 < Integer.parseInt(s)) {
                // A limit of 0 or below skips trimming, so the list grows without bound. With a
                // limit of 100 and 101 entries, one removal at index 0 leaves 100.
                if (s0.size() <= Integer.parseInt(s)) break;
                s0.remove(0);
            }
            s = jsonParser.toJson(s0);
            SharedPreferences prefs3 = PrefsHolder.prefs;
            Intrinsics.checkNotNull(prefs3);
            SharedPreferences.Editor edit3 = prefs3.edit();
            Intrinsics.checkNotNullExpressionValue("edit(...)", edit3);
            edit3.putString("eco.calculator.HISTORY", s).apply();
        }
        return Unit.INSTANCE;
    }
}
