package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the MaterialShowcaseView library (not served by any registry): a sequence with no items. start() runs once per sequence id, remembered in the
 * activity's SharedPreferences.
 */
public class MaterialShowcaseSequence {

    private static final String PREFS_NAME = "showcase_sequences";

    private final Activity activity;
    private final String sequenceId;
    private OnSequenceItemShownListener onItemShownListener;
    private ShowcaseConfig config;

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        this.onItemShownListener = listener;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void start() {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (prefs.getBoolean(sequenceId, false)) {
            return;
        }
        prefs.edit().putBoolean(sequenceId, true).apply();
    }
}
