/*
 * Checks the activity list screen reached through the launcher's drawer: how its rows show each
 * activity's alarm, and how editing, deleting and adding change both the rows and the stored
 * activity records. The screen is opened in a field initializer, so every test starts from the
 * three activities a fresh launch shows. Stored records are read back through the activity
 * database, where index 2 holds the alarm text and index 3 the icon resource id as a decimal
 * string.
 */
package com.melberio.lifetimer.app;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.NumberPicker;

import com.melberio.lifetimer.database.ActDBClass;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melberio.lifetimer.app.App.ok;
import static com.melberio.lifetimer.app.App.row;
import static com.melberio.lifetimer.app.App.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditlistActivityTest {

    /**
     * Drawer position 1 opens this screen from a newly launched main screen.
     */
    private EditlistActivity list = App.open(App.start(), 1, EditlistActivity.class);
    private ViewGroup rows = list.findViewById(R.id.container);
    private ActDBClass db = new ActDBClass(list);

    @After
    public void stopTimers() throws Exception {
        App.stopTimers();
    }

    @Test
    public void listsEditsAndDeletesActivities() {
        assertEquals(3, rows.getChildCount());
        ViewGroup game = row(list, "Play Game");
        assertEquals("00:00:00", text(game, R.id.time1));
        assertEquals("01:00:00", text(game, R.id.alarmSet));
        assertEquals(View.VISIBLE, game.findViewById(R.id.alarmSet).getVisibility());
        assertEquals(View.GONE, row(list, "Swim").findViewById(R.id.alarmtext).getVisibility());
        assertEquals(View.GONE, row(list, "Swim").findViewById(R.id.alarmSet).getVisibility());
        // INVISIBLE rather than GONE while rows exist; it turns VISIBLE once the last row is
        // deleted.
        assertEquals(View.INVISIBLE, list.findViewById(android.R.id.empty).getVisibility());

        game.performClick();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Edit Activity", text(edit.getWindow().getDecorView(), R.id.titleDialog));
        EditText name = edit.findViewById(R.id.editTextDialog);
        assertEquals("Play Game", name.getText().toString());
        // An existing activity's name cannot be changed from the edit dialog.
        assertFalse(name.isEnabled());
        assertTrue(((CheckBox) edit.findViewById(R.id.checkBoxDialog)).isChecked());
        assertEquals(1, ((NumberPicker) edit.findViewById(R.id.hPicker)).getValue());
        ImageButton icon = edit.findViewById(R.id.imageButtonDialog);
        assertEquals(R.drawable.activityicon42, shadowOf(icon.getDrawable()).getCreatedFromResId());

        ((NumberPicker) edit.findViewById(R.id.mPicker)).setValue(15);
        icon.performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridViewIcon);
        // Grid positions count from zero while icon resources count from one, so position 9 picks
        // activityicon10.
        grid.performItemClick(grid.getAdapter().getView(9, null, grid), 9, 0);
        ok(edit);
        // Hour 1 and minute 15, with seconds left at 0, read as 01:15:00 on the row and in
        // storage.
        assertEquals("01:15:00", text(game, R.id.alarmSet));
        assertEquals("01:15:00", db.SelectData("Play Game")[2]);
        assertEquals(R.drawable.activityicon10, Integer.parseInt(db.SelectData("Play Game")[3]));

        // an alarm taken off hides the row's alarm views
        row(list, "Listen to Music").performClick();
        edit = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) edit.findViewById(R.id.checkBoxDialog)).setChecked(false);
        ok(edit);
        assertEquals(View.GONE, row(list, "Listen to Music").findViewById(R.id.alarmSet).getVisibility());
        // Unchecking the alarm stores 00:00:00 and leaves the icon as it was.
        assertEquals("00:00:00", db.SelectData("Listen to Music")[2]);
        assertEquals(R.drawable.activityicon51, Integer.parseInt(db.SelectData("Listen to Music")[3]));

        for (String activity : new String[] {"Swim", "Play Game", "Listen to Music"}) {
            row(list, activity).findViewById(R.id.delete_button).performClick();
            // Each delete removes the row at once along with its stored record.
            assertNull(row(list, activity));
            assertNull(db.SelectData(activity));
        }
        assertEquals(View.VISIBLE, list.findViewById(android.R.id.empty).getVisibility());
    }

    @Test
    public void noAlarmLabelStoredByTheMainScreenReadsAsNoAlarm() {
        ActivityController<MainActivity> main = App.launch();
        main.pause();
        assertEquals("No Alarm", db.SelectData("Swim")[2]);

        list = App.open(main.get(), 1, EditlistActivity.class);
        assertEquals(View.GONE, row(list, "Swim").findViewById(R.id.alarmSet).getVisibility());
        row(list, "Swim").performClick();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(((CheckBox) edit.findViewById(R.id.checkBoxDialog)).isChecked());
        assertEquals(View.GONE, edit.findViewById(R.id.time_layout).getVisibility());
    }

    @Test
    public void addsAsTheMainScreenDoes() {
        // An activity added with no icon chosen gets activityicon107, the last of the picker's 107
        // icons, and its row goes to the top of the list.
        shadowOf(list).clickMenuItem(R.id.action_add_item);
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) add.findViewById(R.id.editTextDialog)).setText("Read");
        ((CheckBox) add.findViewById(R.id.checkBoxDialog)).setChecked(true);
        ((NumberPicker) add.findViewById(R.id.sPicker)).setValue(59);
        ok(add);
        assertEquals("Read", text(rows.getChildAt(0), android.R.id.text1));
        assertEquals("00:00:59", text(rows.getChildAt(0), R.id.alarmSet));
        assertEquals(R.drawable.activityicon107, Integer.parseInt(db.SelectData("Read")[3]));

        shadowOf(list).clickMenuItem(R.id.action_add_item);
        add = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) add.findViewById(R.id.editTextDialog)).setText("Read");
        ok(add);
        // A repeated name is refused with a toast and the row count stays at four.
        assertEquals("You have already add \"Read\" activity", ShadowToast.getTextOfLatestToast());
        assertEquals(4, rows.getChildCount());
    }
}
