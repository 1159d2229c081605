package com.be.swing.plaf.beos;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonUI;

/**
 * One instance shared by all radio buttons. Painting and the "RadioButton." prefix come from
 * BasicRadioButtonUI, which draws the "RadioButton.icon" from BeOSIconFactory.
 */
public class BeOSRadioButtonUI extends BasicRadioButtonUI {

    protected static BeOSRadioButtonUI radioButtonUI = new BeOSRadioButtonUI();

    public static ComponentUI createUI(JComponent c) {
        return radioButtonUI;
    }
}
