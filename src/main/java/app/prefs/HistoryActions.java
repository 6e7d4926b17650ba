package app.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obrinex.androidbase.data.models.History;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's "ECO_MY_PREF" preferences, with the calculation history they hold under
 * "eco.calculator.HISTORY" as a JSON array of History.
 */
public final class HistoryActions {
    public static final String KEY_HISTORY = "eco.calculator.HISTORY";

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public HistoryActions(SharedPreferences prefs, SharedPreferences.Editor editor) {
        this.prefs = prefs;
        this.editor = editor;
    }

    public SharedPreferences getSharedPreferences() {
        return prefs;
    }

    /** The stored history, oldest first; empty when nothing is stored. */
    public ArrayList<History> getHistories() {
        String json = prefs.getString(KEY_HISTORY, "");
        if (json == null || json.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, History[].class)));
    }

    public ArrayList<History> loadHistory() {
        return getHistories();
    }

    public void saveHistory(List<History> histories) {
        editor.putString(KEY_HISTORY, new Gson().toJson(histories)).apply();
    }

    /** The stored history as texts "calculation = result", oldest first. */
    public ArrayList<String> getHistory() {
        ArrayList<String> texts = new ArrayList<>();
        for (History history : getHistories()) texts.add(history.getCalculation() + " = " + history.getResult());
        return texts;
    }

    public void removeHistoryAt(int index) {
        ArrayList<History> histories = getHistories();
        histories.remove(index);
        saveHistory(histories);
    }

    public void removeHistoryList() {
        editor.remove(KEY_HISTORY).apply();
    }
}
