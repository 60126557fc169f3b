package com.quanoria.mobile.app.nursing_assistant.prep2019.edition;

import android.app.Activity;

/**
 * The app's base activity. AAText extends it, and the lifecycle calls that AAText hands on with
 * super land in Activity.
 */
public class ParentClass extends Activity {
}
