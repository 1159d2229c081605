/*
 * Reinstalls BeOSLookAndFeel before every test and paints real components into RGB images over a
 * fixed backdrop color that none of the BeOS color getters return. Assertions compare pixels at
 * chosen points, or search whole regions, against those getters and the UIManager defaults. press
 * sets button model state without firing actions. assertIcon replaces the six state icons with
 * solid squares of distinct colors, so the color found in the painted image shows which state icon
 * the delegate chose.
 */
package com.be.swing.plaf.beos;

import static com.be.swing.plaf.beos.BeOSLookAndFeel.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import org.junit.Before;
import org.junit.Test;

/**
 * Paints real components under the installed look and feel and reads their pixels.
 */
public class BeOSLookAndFeelTest {

    /**
     * The same six state suffixes the look and feel registers under "RadioButton." and
     * "CheckBox.".
     */
    static final String[] STATES = { "on", "off", "pressedOn", "pressedOff", "disabledOn", "disabledOff" };
    /**
     * Pixels still equal to this after painting were left untouched, which is how the tests see
     * that no ring was drawn.
     */
    static final int BACKDROP = 0xff00ff;

    @Before
    public void install() throws Exception {
	// setLookAndFeel builds a fresh defaults table, so icons that assertIcon replaced in one test
	// do not carry over to the next.
	UIManager.setLookAndFeel(new BeOSLookAndFeel());
    }

    /**
     * The component is never added to a shown container, so setSize gives it the bounds that its
     * UI and border paint within.
     */
    static BufferedImage paint(JComponent c, int w, int h) {
	c.setSize(w, h);
	BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
	Graphics2D g = image.createGraphics();
	g.setColor(new Color(BACKDROP));
	g.fillRect(0, 0, w, h);
	c.paint(g);
	g.dispose();
	return image;
    }

    static int rgb(BufferedImage image, int x, int y) {
	// getRGB returns an alpha byte too; masking it off lets results compare directly with BACKDROP
	// and rgb(Color).
	return image.getRGB(x, y) & 0xffffff;
    }

    static int rgb(Color color) {
	return color.getRGB() & 0xffffff;
    }

    static void assertPixel(Color expected, BufferedImage image, int x, int y) {
	assertEquals(rgb(expected), rgb(image, x, y));
    }

    /**
     * Scans row by row and stops at the first pixel that matches.
     */
    static boolean contains(BufferedImage image, Color color) {
	for (int y = 0; y < image.getHeight(); y++)
	    for (int x = 0; x < image.getWidth(); x++)
		if (rgb(image, x, y) == rgb(color))
		    return true;
	return false;
    }

    /**
     * Disarming before releasing matters. setPressed(false) on an armed model fires an action, and
     * on a check box or radio button that would also toggle the selection.
     */
    static void press(AbstractButton b, boolean pressed, boolean armed) {
	ButtonModel model = b.getModel();
	model.setArmed(armed);
	model.setPressed(pressed);
    }

    @Test
    public void installGivesBeOSDelegatesAndDefaults() {
	// Only the delegate classes are checked here; the text field's delegate is covered through its
	// focus listener in a later test.
	assertSame(BeOSButtonUI.class, new JButton().getUI().getClass());
	assertSame(BeOSCheckBoxUI.class, new JCheckBox().getUI().getClass());
	assertSame(BeOSRadioButtonUI.class, new JRadioButton().getUI().getClass());
	assertSame(BeOSLabelUI.class, new JLabel().getUI().getClass());
	assertSame(BeOSIconFactory.getRadioButtonIcon(), UIManager.getIcon("RadioButton.icon"));
	assertSame(BeOSIconFactory.getCheckBoxIcon(), UIManager.getIcon("CheckBox.icon"));
	for (String state : STATES) {
	    // Reading each key forces its lazy image to load; radio icons must be 13 pixels wide and
	    // check box icons 12 high.
	    assertEquals(13, UIManager.getIcon("RadioButton." + state).getIconWidth());
	    assertEquals(12, UIManager.getIcon("CheckBox." + state).getIconHeight());
	}
	// Default ring, then the margin inside the zero-inset rings.
	Insets margin = UIManager.getInsets("Button.margin");
	assertEquals(new Insets(4 + margin.top, 4 + margin.left, 4 + margin.bottom, 4 + margin.right),
		     new JButton("OK").getInsets());
    }

    @Test
    public void buttonPaintsNormalPressedAndDisabledLooks() {
	JButton b = new JButton("OK");
	// With default capability off, the frame starts at the image edge. Compare the Cancel button
	// in the next test, where ring space stays empty and the frame starts at x 5.
	b.setDefaultCapable(false);
	BufferedImage image = paint(b, 80, 30);
	// The corner stays backdrop while (1,0) is the gray99 outline, so the outline skips the
	// corners. Inside it are a gray239 line, a white highlight, a gray156 right edge, and the face
	// in the button's background.
	assertEquals(BACKDROP, rgb(image, 0, 0));
	assertPixel(getGray99(), image, 1, 0);
	assertPixel(getGray239(), image, 1, 1);
	assertPixel(getWhite(), image, 2, 2);
	assertPixel(getGray156(), image, 78, 10);
	assertPixel(b.getBackground(), image, 8, 15);

	// A subimage at (6,6) with size 68 by 18 is the 80 by 30 button less 6 pixels per side, clear
	// of the frame, where the label text lies.
	press(b, true, true);
	image = paint(b, 80, 30);
	assertPixel(getGray99(), image, 1, 0);
	assertPixel(getBlack(), image, 1, 1);
	assertPixel(getBlack(), image, 78, 10);
	assertPixel(UIManager.getColor("Button.select"), image, 8, 15);
	assertTrue(contains(image.getSubimage(6, 6, 68, 18), UIManager.getColor("Button.selectText")));

	// Release first, then disable: a disabled model ignores pressed and armed changes.
	press(b, false, false);
	b.setEnabled(false);
	image = paint(b, 80, 30);
	assertPixel(getGray156(), image, 1, 0);
	assertPixel(getGray222(), image, 78, 10);
	assertTrue(contains(image.getSubimage(6, 6, 68, 18), UIManager.getColor("Button.disabledText")));
    }

    @Test
    public void defaultButtonPaintsItsRingOnlyWhileDefault() {
	// setDefaultButton needs a root pane, and the button reports itself default by asking the root
	// pane that contains it.
	JRootPane root = new JRootPane();
	JButton b = new JButton("OK");
	JButton other = new JButton("Cancel");
	root.getContentPane().add(b);
	root.getContentPane().add(other);
	root.setDefaultButton(b);
	BufferedImage image = paint(b, 80, 30);
	assertPixel(getGray99(), image, 1, 0);
	// Default ring: gray99 outline then gray189 at (1,1); the button's own outline begins at
	// (5,4), inside the 4-pixel default insets.
	assertPixel(getGray189(), image, 1, 1);
	assertPixel(getGray99(), image, 5, 4);

	// Cancel is default capable but not default: its ring space stays backdrop while the frame
	// still begins at (5,4).
	image = paint(other, 80, 30);
	assertEquals(BACKDROP, rgb(image, 1, 0));
	assertEquals(BACKDROP, rgb(image, 1, 1));
	assertPixel(getGray99(), image, 5, 4);

	b.setEnabled(false);
	image = paint(b, 80, 30);
	// A disabled default button still shows its ring, outlined in gray189 instead of gray99.
	assertPixel(getGray189(), image, 1, 0);
    }

    /**
     * A 4-by-4 square of one color, so contains can tell which icon was painted.
     */
    static class ColorIcon implements Icon {
	final Color color;

	ColorIcon(Color color) {
	    this.color = color;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
	    g.setColor(color);
	    g.fillRect(x, y, 4, 4);
	}

	public int getIconWidth() {
	    return 4;
	}

	public int getIconHeight() {
	    return 4;
	}
    }

    /** Paints b in the given state and checks that the icon under prefix + expected was drawn. */
    static void assertIcon(AbstractButton b, String prefix, boolean enabled, boolean selected,
			   boolean pressed, boolean armed, String expected) {
	// State i gets red 40*i+10, giving 10, 50, 90, 130, 170 and 210 with green 200 and blue 100,
	// six distinct colors placed in the look-and-feel defaults that UIManager.getIcon reads.
	for (int i = 0; i < STATES.length; i++)
	    UIManager.getLookAndFeelDefaults().put(prefix + STATES[i], new ColorIcon(new Color(40 * i + 10, 200, 100)));
	// The model ignores pressed and armed changes while disabled, so the button is enabled and
	// released first, then given its selection and press state, and disabled last.
	b.setEnabled(true);
	press(b, false, false);
	b.setSelected(selected);
	press(b, pressed, armed);
	b.setEnabled(enabled);
	// Reads back the square just stored under the expected key, to learn which color must appear.
	Color color = ((ColorIcon) UIManager.getIcon(prefix + expected)).color;
	assertTrue(prefix + expected, contains(paint(b, 60, 20), color));
    }

    @Test
    public void checkBoxAndRadioButtonDrawTheStateIcon() {
	// Both kinds run the same six cases, which map enabled, selected, pressed and armed to the six
	// state keys.
	for (AbstractButton b : Arrays.asList(new JCheckBox("A"), new JRadioButton("B"))) {
	    String prefix = b instanceof JCheckBox ? "CheckBox." : "RadioButton.";
	    assertIcon(b, prefix, true, false, false, false, "off");
	    assertIcon(b, prefix, true, true, false, false, "on");
	    assertIcon(b, prefix, true, true, true, true, "pressedOn");
	    assertIcon(b, prefix, true, false, true, true, "pressedOff");
	    assertIcon(b, prefix, false, true, false, false, "disabledOn");
	    assertIcon(b, prefix, false, false, false, false, "disabledOff");
	}
    }

    @Test
    public void pressedLookNeedsBothPressedAndArmed() {
	JButton b = new JButton("OK");
	// Pressed without armed must keep the normal look: gray239 inside the outline and the plain
	// background face.
	b.setDefaultCapable(false);
	press(b, true, false);
	BufferedImage image = paint(b, 80, 30);
	assertPixel(getGray239(), image, 1, 1);
	assertPixel(b.getBackground(), image, 8, 15);
	// A selected check box pressed but not armed still shows "on"; a radio button armed but not
	// pressed shows "off".
	assertIcon(new JCheckBox("A"), "CheckBox.", true, true, true, false, "on");
	assertIcon(new JRadioButton("B"), "RadioButton.", true, false, false, true, "off");
    }

    @Test
    public void labelPaintsDisabledTextWithoutMnemonic() {
	JLabel label = new JLabel("Label");
	BufferedImage plain = paint(label, 60, 20);
	label.setDisplayedMnemonic('L');
	BufferedImage withMnemonic = paint(label, 60, 20);
	// The two images must match pixel for pixel, so setting a mnemonic draws no underline.
	assertTrue(Arrays.equals(plain.getRGB(0, 0, 60, 20, null, 0, 60),
				 withMnemonic.getRGB(0, 0, 60, 20, null, 0, 60)));

	label.setEnabled(false);
	BufferedImage disabled = paint(label, 60, 20);
	assertTrue(contains(disabled, UIManager.getColor("Label.disabledText")));
	// Disabled text uses Label.disabledText, and no pixel may keep the enabled foreground color.
	assertFalse(contains(disabled, label.getForeground()));
    }

    @Test
    public void progressBarPaintsSunkenFrame() {
	JProgressBar bar = new JProgressBar(0, 100);
	bar.setValue(40);
	// Sunken frame: gray189 on three corners, white at the bottom right, gray99 inside at the top
	// left and gray222 inside at the bottom right.
	BufferedImage image = paint(bar, 100, 20);
	assertPixel(getGray189(), image, 0, 0);
	assertPixel(getGray189(), image, 99, 0);
	assertPixel(getGray189(), image, 0, 19);
	assertPixel(getWhite(), image, 99, 19);
	assertPixel(getGray99(), image, 1, 1);
	assertPixel(getGray222(), image, 98, 18);

	bar.setEnabled(false);
	image = paint(bar, 100, 20);
	// Disabled, the frame shifts lighter: gray222 outer, gray239 bottom right, gray156 inner.
	assertPixel(getGray222(), image, 0, 0);
	assertPixel(getGray239(), image, 99, 19);
	assertPixel(getGray156(), image, 1, 1);
    }

    /**
     * Filters by type so that listeners installed by the Basic delegate are not counted.
     */
    static List<FocusListener> beosFocusListeners(JTextField field) {
	List<FocusListener> found = new ArrayList<>();
	for (FocusListener l : field.getFocusListeners())
	    if (l instanceof BeOSFocusListener)
		found.add(l);
	return found;
    }

    @Test
    public void textFieldFrameFollowsFocusThroughBeOSFocusListener() {
	// One-element arrays let the anonymous subclass change state the test can read and set.
	// Overriding hasFocus gives a focused look with no real focus owner, and repaint counts only
	// full-size requests, so caret or other partial repaints are ignored.
	final boolean[] focused = { false };
	final int[] fullRepaints = { 0 };
	JTextField field = new JTextField("text") {
	    public boolean hasFocus() {
		return focused[0];
	    }

	    public void repaint(long tm, int x, int y, int w, int h) {
		if (w == getWidth() && h == getHeight())
		    fullRepaints[0]++;
	    }
	};
	BufferedImage image = paint(field, 100, 20);
	assertPixel(getGray189(), image, 0, 0);
	assertPixel(getWhite(), image, 99, 19);
	assertPixel(getGray99(), image, 1, 1);
	assertPixel(getGray222(), image, 98, 18);

	focused[0] = true;
	image = paint(field, 100, 20);
	// With focus, the inner ring turns blue on both the top-left and bottom-right sides.
	assertPixel(getBlue(), image, 1, 1);
	assertPixel(getBlue(), image, 98, 18);

	List<FocusListener> listeners = beosFocusListeners(field);
	assertEquals(1, listeners.size());
	fullRepaints[0] = 0;
	// The listener is called directly, and each focus change must request exactly one full
	// repaint, two in total.
	listeners.get(0).focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
	listeners.get(0).focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
	assertEquals(2, fullRepaints[0]);
	// Reinstalling the UI removes the old listener rather than adding a second one.
	field.updateUI();
	assertEquals(1, beosFocusListeners(field).size());

	// Key bindings, which the focus traversal also needs to stop at the field.
	field.setCaretPosition(4);
	// With the caret at 4, after "text", the action bound to BACK_SPACE removes the final t,
	// leaving "tex". The binding is found through the input map and then the action map.
	Object backspace = field.getInputMap().get(KeyStroke.getKeyStroke("BACK_SPACE"));
	field.getActionMap().get(backspace).actionPerformed(new ActionEvent(field, 0, null));
	assertEquals("tex", field.getText());

	field.setEnabled(false);
	image = paint(field, 100, 20);
	// A disabled field uses the same lighter frame as the disabled progress bar.
	assertPixel(getGray222(), image, 0, 0);
	assertPixel(getGray239(), image, 99, 19);
	assertPixel(getGray156(), image, 1, 1);
    }
}
