/*
 * Checks under Robolectric that the manifest's launcher activity is an AAText that survives a full
 * lifecycle, and that a new AAText holds fifteen numbered, non-empty sections, ten empty
 * placeholder fields and values of its own. The two tests share no state, and each builds its own
 * objects.
 */
package com.quanoria.mobile.app.nursing_assistant.prep2019.edition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Html;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's two jobs under Robolectric: the host starts AAText from the manifest, and an AAText
 * gives the text of its sections.
 */
@RunWith(RobolectricTestRunner.class)
public class AATextTest {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, so the assert must come
        // before the component is read.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        // If the named class is not an Activity, asSubclass throws ClassCastException and the test
        // fails here.
        Class<? extends Activity> launched =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The test runs every lifecycle step from create to destroy, so a crash in any callback
        // fails it before the type check.
        Activity activity = Robolectric.buildActivity(launched, intent)
                .create().start().resume().pause().stop().destroy().get();
        assertTrue(activity instanceof AAText);
    }

    @Test
    public void sectionText() {
        AAText text = new AAText();
        // Row n-1 pairs heading n with its body, so the order decides which number each heading
        // must carry.
        String[][] sections = {
            {text.sectionOneHeading, text.multipleChoiceStudyGuide},
            {text.sectionTwoHeading, text.answeringStrategiesIntro},
            {text.sectionThreeHeading, text.generalExamRules},
            {text.sectionFourHeading, text.testTakingStrategies},
            {text.sectionFiveHeading, text.difficultQuestionStrategies},
            {text.sectionSixHeading, text.howToStudyGuide},
            {text.sectionSevenHeading, text.gradesOnTestsGuide},
            {text.sectionEightHeading, text.focusStudyGuide},
            {text.sectionNineHeading, text.examDayGuide},
            {text.sectionTenHeading, text.goodGradesTips},
            {text.sectionElevenHeading, text.informationOverloadGuide},
            {text.sectionTwelveHeading, text.getThingsDoneGuide},
            {text.sectionThirteenHeading, text.productiveDayGuide},
            {text.sectionFourteenHeading, text.studyEffectivelyGuide},
            {text.sectionFifteenHeading, text.examCramGuide},
        };
        for (int n = 1; n <= sections.length; n++) {
            // Html.fromHtml strips the markup so tags around the heading don't break the prefix
            // check; for n = 3, "Section 3:" is expected.
            String heading = Html.fromHtml(sections[n - 1][0]).toString().trim();
            assertTrue(heading, heading.startsWith("Section " + n + ":"));
            // The body must still have visible text once its tags are removed.
            assertFalse("section " + n, Html.fromHtml(sections[n - 1][1]).toString().trim().isEmpty());
        }
        String[] placeholders = {text.placeholderE, text.placeholderF, text.placeholderG,
            text.placeholderH, text.placeholderI, text.placeholderJ, text.placeholderK,
            text.placeholderL, text.placeholderM, text.placeholderN};
        for (String placeholder : placeholders) {
            assertEquals("", placeholder);
        }
        // If these fields were static, the changes to this second instance would show up in the
        // first.
        AAText other = new AAText();
        other.placeholderE = "<br>assigned</br>";
        other.sectionOneHeading = "";
        assertEquals("", text.placeholderE);
        // sections[0][0] was read before the change, so it holds the original heading.
        assertEquals(sections[0][0], text.sectionOneHeading);
    }
}
