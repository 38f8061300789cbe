/*
 * Checks the Rewards screen, row 3 of the menu: the number shown in txtCoins, the credits from the
 * video and survey buttons, and when the survey card shows.
 */
package com.lanvalin.walljson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.a;

import com.fonkapp.bluebutterfly.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class RewardsFragmentTest extends AppRunner {

    private static String coins(MainActivity main) {
        return ((TextView) main.findViewById(R.id.txtCoins)).getText().toString();
    }

    @Test
    public void videoAndSurveyCreditCoins() {
        a.F = 10;
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        tapMenuRow(main, 3);
        assertEquals("10", coins(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.cdSurvey).getVisibility());

        // The video credit lands when the activity resumes, 10 + 250 = 260, and a second resume
        // adds nothing.
        main.findViewById(R.id.imgHover4).performClick();
        controller.pause().resume();
        idle();
        assertEquals("260", coins(main));
        controller.pause().resume();
        idle();
        assertEquals("260", coins(main));

        // The survey button credits at once, 260 + 350 = 610, and the total is saved under "id" in
        // "Settings".
        main.findViewById(R.id.imgHover4x).performClick();
        assertEquals("610", coins(main));
        assertEquals(610, main.getSharedPreferences("Settings", 0).getInt("id", -1));
    }

    @Test
    public void theSurveyCardNeedsOnOffSurveyOneAndAKey() {
        // With onOffSurveyAds "0" the card is GONE.
        a.onOffSurveyAds = "0";
        MainActivity main = startMain().get();
        tapMenuRow(main, 3);
        assertEquals(View.GONE, main.findViewById(R.id.cdSurvey).getVisibility());

        // With surveyApiKey emptied, opening Rewards again throws, even though onOffSurveyAds is
        // still "0". The cause chain is walked until an IllegalArgumentException turns up or the
        // chain ends.
        a.surveyApiKey = "";
        Throwable refused = assertThrows(RuntimeException.class, () -> tapMenuRow(main, 3));
        while (!(refused instanceof IllegalArgumentException) && refused.getCause() != null) {
            refused = refused.getCause();
        }
        assertTrue(refused instanceof IllegalArgumentException);
    }
}
