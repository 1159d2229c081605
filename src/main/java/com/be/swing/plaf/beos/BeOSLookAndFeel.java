/*
 * Extends BasicLookAndFeel. It names five BeOS delegate classes and overrides borders, colors, the
 * text-field key map and the check box and radio button icons in the defaults table.
 * BasicLookAndFeel.getDefaults calls initClassDefaults and then initComponentDefaults. Each
 * override first calls super, so the Basic entries exist before these keys replace them. The
 * static color and insets getters are shared with the borders and delegates, and the tests compare
 * painted pixels against the same getters.
 */
package com.be.swing.plaf.beos;

import java.awt.Insets;

import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.UIDefaults;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.basic.BasicBorders;
import javax.swing.plaf.basic.BasicLookAndFeel;
import javax.swing.text.DefaultEditorKit;

/**
 * Joins the BeOS delegates, borders and icons to Swing. A program installs it with
 * UIManager.setLookAndFeel(new BeOSLookAndFeel()).
 */
public class BeOSLookAndFeel extends BasicLookAndFeel {

    /**
     * ColorUIResource marks these as look-and-feel values, so Swing replaces them on a later
     * look-and-feel change, while colors set by the application stay.
     */
    private static final ColorUIResource white = new ColorUIResource(255, 255, 255);
    private static final ColorUIResource black = new ColorUIResource(0, 0, 0);
    private static final ColorUIResource gray99 = new ColorUIResource(99, 99, 99);
    private static final ColorUIResource gray156 = new ColorUIResource(156, 156, 156);
    private static final ColorUIResource gray189 = new ColorUIResource(189, 189, 189);
    private static final ColorUIResource gray222 = new ColorUIResource(222, 222, 222);
    private static final ColorUIResource gray239 = new ColorUIResource(239, 239, 239);
    private static final ColorUIResource blue = new ColorUIResource(0, 0, 229);

    public String getName() {
	return "BeOS";
    }

    public String getID() {
	return "BeOS";
    }

    public String getDescription() {
	return "A look and feel after the BeOS desktop";
    }

    public boolean isNativeLookAndFeel() {
	return false;
    }

    /**
     * UIManager.setLookAndFeel rejects a look and feel that reports itself unsupported, so
     * returning true lets it install on any platform.
     */
    public boolean isSupportedLookAndFeel() {
	return true;
    }

    public static ColorUIResource getWhite() {
	return white;
    }

    public static ColorUIResource getBlack() {
	return black;
    }

    public static ColorUIResource getGray99() {
	return gray99;
    }

    public static ColorUIResource getGray156() {
	return gray156;
    }

    public static ColorUIResource getGray189() {
	return gray189;
    }

    public static ColorUIResource getGray222() {
	return gray222;
    }

    public static ColorUIResource getGray239() {
	return gray239;
    }

    public static ColorUIResource getBlue() {
	return blue;
    }

    /**
     * A new instance on each call, since callers of getBorderInsets may change the one returned.
     */
    public static Insets getZeroInsets() {
	return new Insets(0, 0, 0, 0);
    }

    /**
     * Room for the default ring; BeOSButtonUI fills a default-capable button from 5 pixels in,
     * just inside ButtonBorder's outer ring.
     */
    public static Insets getDefaultButtonInsets() {
	return new Insets(4, 4, 4, 4);
    }

    protected void initClassDefaults ( UIDefaults table ) {
	super.initClassDefaults(table);
	// The trailing dot is needed because each class name is built by concatenation; UIManager
	// loads the named class and calls its static createUI when a component asks for its UI.
	String beosPackage = "com.be.swing.plaf.beos.";
	// Component types not listed here, such as the progress bar, keep the Basic delegates
	// registered by super.
	table.putDefaults(new Object[] {
	    "ButtonUI", beosPackage + "BeOSButtonUI",
	    "CheckBoxUI", beosPackage + "BeOSCheckBoxUI",
	    "RadioButtonUI", beosPackage + "BeOSRadioButtonUI",
	    "LabelUI", beosPackage + "BeOSLabelUI",
	    "TextFieldUI", beosPackage + "BeOSTextFieldUI",
	});
    }

    protected void initComponentDefaults ( UIDefaults table ) {
	super.initComponentDefaults(table);
	// ButtonBorder has zero insets, so the margin border keeps the label clear of the rings.
	Object buttonBorder = new BorderUIResource.CompoundBorderUIResource(
	    new BeOSBorders.DefaultButtonBorder(),
	    new BorderUIResource.CompoundBorderUIResource(new BeOSBorders.ButtonBorder(),
							  new BasicBorders.MarginBorder()));
	// The borders nest from outside in: default ring, then button ring, then margin. The tests
	// expect button insets of 4 plus Button.margin on each side.
	table.putDefaults(new Object[] {
	    "Button.border", buttonBorder,
	    "Button.select", getBlack(),
	    "Button.selectText", getWhite(),
	    "Button.disabledText", getGray156(),
	    "Label.disabledText", getGray156(),
	    "ProgressBar.border", new BeOSBorders.ProgressBarBorder(),
	    "TextField.border", new BeOSBorders.TextComponentBorder(),
	    // BasicLookAndFeel binds no keys in text fields; without them Tab also skips the field.
	    "TextField.focusInputMap", new UIDefaults.LazyInputMap(new Object[] {
		"ctrl C", DefaultEditorKit.copyAction,
		"ctrl V", DefaultEditorKit.pasteAction,
		"ctrl X", DefaultEditorKit.cutAction,
		"ctrl A", DefaultEditorKit.selectAllAction,
		"BACK_SPACE", DefaultEditorKit.deletePrevCharAction,
		"DELETE", DefaultEditorKit.deleteNextCharAction,
		"LEFT", DefaultEditorKit.backwardAction,
		"RIGHT", DefaultEditorKit.forwardAction,
		"shift LEFT", DefaultEditorKit.selectionBackwardAction,
		"shift RIGHT", DefaultEditorKit.selectionForwardAction,
		"HOME", DefaultEditorKit.beginLineAction,
		"END", DefaultEditorKit.endLineAction,
		"ENTER", JTextField.notifyAction,
	    }),
	    "RadioButton.icon", BeOSIconFactory.getRadioButtonIcon(),
	    "CheckBox.icon", BeOSIconFactory.getCheckBoxIcon(),
	});
	// The state icons that BeOSIconFactory draws, one image per key.
	String[] states = { "on", "off", "pressedOn", "pressedOff", "disabledOn", "disabledOff" };
	// Builds twelve keys, for example "CheckBox.pressedOn", loaded from
	// icons/CheckBox.pressedOn.png beside this class. makeIcon defers loading until the key is
	// first read.
	for (String prefix : new String[] { "RadioButton.", "CheckBox." }) {
	    for (String state : states) {
		// Each image gets its own key, so BasicRadioButtonUI-based delegates can look up any state
		// by the button's prefix.
		table.put(prefix + state,
			  LookAndFeel.makeIcon(BeOSLookAndFeel.class, "icons/" + prefix + state + ".png"));
	    }
	}
    }
}
