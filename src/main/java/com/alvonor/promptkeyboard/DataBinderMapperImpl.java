/*
 * Resolves data binding objects for this app's 25 layouts and supplies the lookup tables behind
 * them. A static SparseIntArray turns each R.layout id into a local code from 1 to 25.
 * getDataBinder switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string, and then builds the matching binding class. getLayoutId runs the other
 * way, from a tag string back to an R.layout id, through a HashMap of the same 25 strings.
 * convertBrIdToString names binding-variable ids, and collectDependencies returns the
 * base-adapters mapper as the one dependency.
 */
package com.alvonor.promptkeyboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.databinding.ActivityAddKeyBindingImpl;
import com.alvonor.promptkeyboard.databinding.ActivityDisclosureBindingImpl;
import com.alvonor.promptkeyboard.databinding.ActivityEnableSettingBindingImpl;
import com.alvonor.promptkeyboard.databinding.ActivityMainBindingImpl;
import com.alvonor.promptkeyboard.databinding.ActivityPremiumBindingImpl;
import com.alvonor.promptkeyboard.databinding.ActivityRestoreDriveListBindingImpl;
import com.alvonor.promptkeyboard.databinding.ActivitySplashBindingImpl;
import com.alvonor.promptkeyboard.databinding.ColorDialogBindingImpl;
import com.alvonor.promptkeyboard.databinding.ColorPickerItemListBindingImpl;
import com.alvonor.promptkeyboard.databinding.CustomMainLayoutBindingImpl;
import com.alvonor.promptkeyboard.databinding.DialogAddFolderBindingImpl;
import com.alvonor.promptkeyboard.databinding.DialogBackupRestoreBindingImpl;
import com.alvonor.promptkeyboard.databinding.DialogConfRestoreBindingImpl;
import com.alvonor.promptkeyboard.databinding.DialogDeleteBindingImpl;
import com.alvonor.promptkeyboard.databinding.DialogMoveBindingImpl;
import com.alvonor.promptkeyboard.databinding.FragmentAddKeyBindingImpl;
import com.alvonor.promptkeyboard.databinding.FragmentInstructionBindingImpl;
import com.alvonor.promptkeyboard.databinding.FragmentKeyBindingImpl;
import com.alvonor.promptkeyboard.databinding.FragmentPreviewBindingImpl;
import com.alvonor.promptkeyboard.databinding.ItemFolderBindingImpl;
import com.alvonor.promptkeyboard.databinding.ItemListBindingImpl;
import com.alvonor.promptkeyboard.databinding.ItemProBindingImpl;
import com.alvonor.promptkeyboard.databinding.ItemRecyclerBindingImpl;
import com.alvonor.promptkeyboard.databinding.KeyboardLayoutBindingImpl;
import com.alvonor.promptkeyboard.databinding.RestoreItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold. A code
   * of 0 therefore means "layout not handled here", which is why getDataBinder tests
   * localizedLayoutId > 0.
   */
  private static final int LAYOUT_ACTIVITYADDKEY = 1;

  private static final int LAYOUT_ACTIVITYDISCLOSURE = 2;

  private static final int LAYOUT_ACTIVITYENABLESETTING = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPREMIUM = 5;

  private static final int LAYOUT_ACTIVITYRESTOREDRIVELIST = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_COLORDIALOG = 8;

  private static final int LAYOUT_COLORPICKERITEMLIST = 9;

  private static final int LAYOUT_CUSTOMMAINLAYOUT = 10;

  private static final int LAYOUT_DIALOGADDFOLDER = 11;

  private static final int LAYOUT_DIALOGBACKUPRESTORE = 12;

  private static final int LAYOUT_DIALOGCONFRESTORE = 13;

  private static final int LAYOUT_DIALOGDELETE = 14;

  private static final int LAYOUT_DIALOGMOVE = 15;

  private static final int LAYOUT_FRAGMENTADDKEY = 16;

  private static final int LAYOUT_FRAGMENTINSTRUCTION = 17;

  private static final int LAYOUT_FRAGMENTKEY = 18;

  private static final int LAYOUT_FRAGMENTPREVIEW = 19;

  private static final int LAYOUT_ITEMFOLDER = 20;

  private static final int LAYOUT_ITEMLIST = 21;

  private static final int LAYOUT_ITEMPRO = 22;

  private static final int LAYOUT_ITEMRECYCLER = 23;

  private static final int LAYOUT_KEYBOARDLAYOUT = 24;

  private static final int LAYOUT_RESTOREITEM = 25;

  /**
   * Keys are R.layout ids, which are large and scattered ints, and values are the small codes
   * above. The initial capacity of 25 equals the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one layout resource with its code. A layout that has a case in getDataBinder
    // but no entry here is never reached, because the lookup gives 0 and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_key, LAYOUT_ACTIVITYADDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclosure, LAYOUT_ACTIVITYDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_setting, LAYOUT_ACTIVITYENABLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_drive_list, LAYOUT_ACTIVITYRESTOREDRIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_dialog, LAYOUT_COLORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_picker_item_list, LAYOUT_COLORPICKERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_main_layout, LAYOUT_CUSTOMMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_folder, LAYOUT_DIALOGADDFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backup_restore, LAYOUT_DIALOGBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conf_restore, LAYOUT_DIALOGCONFRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_move, LAYOUT_DIALOGMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_key, LAYOUT_FRAGMENTADDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instruction, LAYOUT_FRAGMENTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key, LAYOUT_FRAGMENTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro, LAYOUT_ITEMPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler, LAYOUT_ITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_layout, LAYOUT_KEYBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_item, LAYOUT_RESTOREITEM);
  }

  /**
   * Example: layoutId = R.layout.item_list gives code 21 (LAYOUT_ITEMLIST), and a root tag of
   * "layout/item_list_0" returns a new ItemListBindingImpl. An id missing from the lookup returns
   * null, while a known id with a wrong or missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every known layout requires one. A null tag throws a
      // RuntimeException instead of returning null, so the caller learns the view was not inflated
      // from a binding layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The lookup only yields codes 1 to 25 or 0, and each of 1 to 25
      // has a case, so every positive code either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDKEY: {
          // equals is called on the string literal, so a tag that is not a String compares false
          // and reaches the throw below instead of failing with a ClassCastException.
          if ("layout/activity_add_key_0".equals(tag)) {
            return new ActivityAddKeyBindingImpl(component, view);
          }
          // A tag belonging to another layout, such as "layout/item_pro_0" on a view looked up as
          // activity_add_key, is treated as an error rather than a null result. The received tag
          // is included in the message to help diagnose it.
          throw new IllegalArgumentException("The tag for activity_add_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLOSURE: {
          if ("layout/activity_disclosure_0".equals(tag)) {
            return new ActivityDisclosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENABLESETTING: {
          if ("layout/activity_enable_setting_0".equals(tag)) {
            return new ActivityEnableSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enable_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTOREDRIVELIST: {
          if ("layout/activity_restore_drive_list_0".equals(tag)) {
            return new ActivityRestoreDriveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_drive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORDIALOG: {
          if ("layout/color_dialog_0".equals(tag)) {
            return new ColorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORPICKERITEMLIST: {
          if ("layout/color_picker_item_list_0".equals(tag)) {
            return new ColorPickerItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_picker_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMAINLAYOUT: {
          if ("layout/custom_main_layout_0".equals(tag)) {
            return new CustomMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFOLDER: {
          if ("layout/dialog_add_folder_0".equals(tag)) {
            return new DialogAddFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKUPRESTORE: {
          if ("layout/dialog_backup_restore_0".equals(tag)) {
            return new DialogBackupRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backup_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFRESTORE: {
          if ("layout/dialog_conf_restore_0".equals(tag)) {
            return new DialogConfRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conf_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOVE: {
          if ("layout/dialog_move_0".equals(tag)) {
            return new DialogMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_move is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDKEY: {
          if ("layout/fragment_add_key_0".equals(tag)) {
            return new FragmentAddKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_key is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTION: {
          if ("layout/fragment_instruction_0".equals(tag)) {
            return new FragmentInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEY: {
          if ("layout/fragment_key_0".equals(tag)) {
            return new FragmentKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_key is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDER: {
          if ("layout/item_folder_0".equals(tag)) {
            return new ItemFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIST: {
          if ("layout/item_list_0".equals(tag)) {
            return new ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRO: {
          if ("layout/item_pro_0".equals(tag)) {
            return new ItemProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLER: {
          if ("layout/item_recycler_0".equals(tag)) {
            return new ItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDLAYOUT: {
          if ("layout/keyboard_layout_0".equals(tag)) {
            return new KeyboardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_layout is invalid. Received: " + tag);
        }
        // This is the last case, code 25, matching the final put in the static block and the final
        // entry of InnerLayoutIdLookup.
        case  LAYOUT_RESTOREITEM: {
          if ("layout/restore_item_0".equals(tag)) {
            return new RestoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restore_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // code returns or throws inside the switch.
    return null;
  }

  /**
   * Handles a binding spread over several root views. Only views[0] is inspected, and its tag is
   * checked for presence only, never compared against a layout string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose first view has no tag still throws here, just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view falls through to
      // return null; none of the 25 layouts is built through this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check. For example, "layout/dialog_move_0" returns R.layout.dialog_move. A
   * null or unknown tag returns 0, the same "not found" value the local-code lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map lives in a nested holder class, so Java builds it the first time this line touches
    // InnerLayoutIdLookup rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing to int; without it, an unknown tag would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for ids 0, 1 and 2, and null for any other id, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a fresh base-adapters mapper instance, so
   * callers never share the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names. Id 0 maps to "_all", and ids 1 and 2 map to the two
   * variable names "arrayList" and "model".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "model");
    }
  }

  /**
   * Holds the same 25 tag strings that getDataBinder compares against. If a tag changes in one
   * place but not the other, getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the tag string and each value is the R.layout id, the reverse direction of
      // INTERNAL_LAYOUT_ID_LOOKUP, which maps ids to local codes.
      sKeys.put("layout/activity_add_key_0", R.layout.activity_add_key);
      sKeys.put("layout/activity_disclosure_0", R.layout.activity_disclosure);
      sKeys.put("layout/activity_enable_setting_0", R.layout.activity_enable_setting);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_restore_drive_list_0", R.layout.activity_restore_drive_list);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/color_dialog_0", R.layout.color_dialog);
      sKeys.put("layout/color_picker_item_list_0", R.layout.color_picker_item_list);
      sKeys.put("layout/custom_main_layout_0", R.layout.custom_main_layout);
      sKeys.put("layout/dialog_add_folder_0", R.layout.dialog_add_folder);
      sKeys.put("layout/dialog_backup_restore_0", R.layout.dialog_backup_restore);
      sKeys.put("layout/dialog_conf_restore_0", R.layout.dialog_conf_restore);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_move_0", R.layout.dialog_move);
      sKeys.put("layout/fragment_add_key_0", R.layout.fragment_add_key);
      sKeys.put("layout/fragment_instruction_0", R.layout.fragment_instruction);
      sKeys.put("layout/fragment_key_0", R.layout.fragment_key);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/item_folder_0", R.layout.item_folder);
      sKeys.put("layout/item_list_0", R.layout.item_list);
      sKeys.put("layout/item_pro_0", R.layout.item_pro);
      sKeys.put("layout/item_recycler_0", R.layout.item_recycler);
      sKeys.put("layout/keyboard_layout_0", R.layout.keyboard_layout);
      sKeys.put("layout/restore_item_0", R.layout.restore_item);
    }
  }
}
