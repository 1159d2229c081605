package com.be.swing.plaf.beos;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextFieldUI;

/**
 * A new instance per text field, as text UIs hold their component. Registers a BeOSFocusListener,
 * so the focus ring of TextComponentBorder is redrawn when focus changes.
 */
public class BeOSTextFieldUI extends BasicTextFieldUI {

    private final BeOSFocusListener focusListener = new BeOSFocusListener();

    public static ComponentUI createUI ( JComponent c ) {
	return new BeOSTextFieldUI();
    }

    protected void installListeners () {
	super.installListeners();
	getComponent().addFocusListener(focusListener);
    }

    protected void uninstallListeners () {
	getComponent().removeFocusListener(focusListener);
	super.uninstallListeners();
    }
}
