/*
 * Sets the BeOS look and feel first, then builds the demo window on the event thread: two rows
 * from row(), enabled on top and disabled below. The top row's OK button is kept outside row() so
 * it can be made the root pane's default button.
 */
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import com.be.swing.plaf.beos.BeOSLookAndFeel;

/**
 * Installs the BeOS look and feel and shows each component, enabled in the first row and
 * disabled in the second.
 */
public class BeOSExample {

    public static void main(String[] args) throws Exception {
	// Must come before any component is built, because each component takes its UI delegate from
	// UIManager when it is constructed.
	UIManager.setLookAndFeel(new BeOSLookAndFeel());
	SwingUtilities.invokeLater(() -> {
	    JFrame frame = new JFrame("BeOS look and feel");
	    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	    JPanel rows = new JPanel(new GridLayout(2, 1));
	    JButton defaultButton = new JButton("OK");
	    rows.add(row(defaultButton, true));
	    rows.add(row(new JButton("OK"), false));
	    frame.getContentPane().add(rows);
	    // Only the enabled row's OK button is made default; the disabled row gets its own separate
	    // OK button, so the default ring shows on the top row only.
	    frame.getRootPane().setDefaultButton(defaultButton);
	    frame.pack();
	    frame.setVisible(true);
	});
    }

    /**
     * Lays seven components left to right with 8-pixel gaps; the caller passes the first button in
     * so it keeps a reference to it.
     */
    static JPanel row(JButton firstButton, boolean enabled) {
	JCheckBox checkBox = new JCheckBox("Check box");
	checkBox.setSelected(true);
	JProgressBar progressBar = new JProgressBar(0, 100);
	progressBar.setValue(60);
	JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 8));
	// Every component in the row, the caller's button included, gets the same enabled flag.
	for (JComponent c : new JComponent[] { firstButton, new JButton("Cancel"), checkBox,
					       new JRadioButton("Radio button"), new JLabel("Label"),
					       new JTextField("Text field", 10), progressBar }) {
	    c.setEnabled(enabled);
	    row.add(c);
	}
	return row;
    }
}
