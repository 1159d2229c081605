/*
 * Check boxes reuse BeOSRadioButtonUI unchanged except for the "CheckBox." UIManager prefix,
 * through one shared instance.
 */
package com.be.swing.plaf.beos;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class BeOSCheckBoxUI extends BeOSRadioButtonUI {

    protected static BeOSCheckBoxUI checkBoxUI = new BeOSCheckBoxUI();
    protected static final String propertyPrefix = "CheckBox" + ".";
    
    public static ComponentUI createUI(JComponent c) {
        return checkBoxUI;
    }

    public String getPropertyPrefix () {
        return propertyPrefix;
    }
}
