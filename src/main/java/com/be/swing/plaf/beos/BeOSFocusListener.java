/*
 * Repaints the source component whenever it gains or loses focus, so painting that reads focus
 * state, like TextComponentBorder, is redrawn.
 */
package com.be.swing.plaf.beos;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public class BeOSFocusListener extends FocusAdapter {
    
    public void focusGained ( FocusEvent e )
    {
	Component c = (Component) e.getSource();
	c.repaint();
    }
    
    public void focusLost ( FocusEvent e )
    {
	Component c = (Component) e.getSource();
	c.repaint();
    }
}
