package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the MaterialShowcaseView library (not served by any registry): one showcase item; only a type here.
 */
public class MaterialShowcaseView extends FrameLayout {

    public MaterialShowcaseView(Context context) {
        super(context);
    }
}
