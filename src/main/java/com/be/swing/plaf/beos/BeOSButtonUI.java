/*
 * Paints buttons through one shared UI instance: paint fills an inset background rectangle, then
 * BasicButtonUI's painting adds the pressed fill and text through the overrides here. Pressed and
 * disabled colors are read from UIManager once per install cycle and kept in fields shared by
 * every button. The fill inset is 5 pixels for default-capable buttons and 1 otherwise, the same
 * test DefaultButtonBorder uses for its insets.
 */
package com.be.swing.plaf.beos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonListener;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;

public class BeOSButtonUI extends BasicButtonUI {
    /**
     * Returned for every button, so the color fields below are shared by all buttons using this
     * UI.
     */
    private static final BeOSButtonUI buttonUI = new BeOSButtonUI();
   
    private boolean defaultsInitialized = false;

    protected Color selectColor;

    protected Color selectTextColor;
    protected Color disabledTextColor;

    public static ComponentUI createUI ( JComponent b ) {
	return buttonUI;
    }
    
    public void installDefaults ( AbstractButton b ) {
	super.installDefaults(b);

	// Because the instance is shared, the lookups run only on the first install, or the first
	// after an uninstall resets the flag.
	if (!defaultsInitialized){
	    selectColor         =  UIManager.getColor(getPropertyPrefix() + "select");
	    selectTextColor     =  UIManager.getColor(getPropertyPrefix() + "selectText");
	    disabledTextColor   =  UIManager.getColor(getPropertyPrefix() + "disabledText");
	    defaultsInitialized =  true;
	}
	  // Non-opaque because paint leaves the outer edge unfilled, so Swing paints the parent behind
	  // it.
	  b.setOpaque(false);	
    }

    public void uninstallDefaults ( AbstractButton b ) {
	super.uninstallDefaults(b);
	defaultsInitialized = false;
    }


    protected BasicButtonListener createButtonListener ( AbstractButton b )
    {
	return new BeOSButtonListener(this, b);
    }

    protected Color getSelectColor() 
    {
	return selectColor;
    }

    protected Color getSelectTextColor() 
    {
	return selectTextColor;
    }
    
    protected Color getDisabledTextColor() 
    {
	return disabledTextColor;
    }

    protected void paintButtonPressed ( Graphics g, AbstractButton b )
    {
	    if ( b.isContentAreaFilled() ) {
	      	Dimension size = b.getSize();
	      	g.setColor(getSelectColor());

	      	// Same inset rule as paint: for an 80x24 default-capable button the fill is at (5,5)
	      	// sized 70x14, otherwise at (1,1) sized 78x22. The cast requires a JButton.
	      	if(((JButton)b).isDefaultCapable())	
	      		g.fillRect(5,5, size.width - 10, size.height - 10);
	      	
	      	else
	      		        g.fillRect(1, 1, size.width - 2, size.height - 2);
	    }    
    }

    /**
     * Empty, so no focus rectangle is drawn.
     */
    protected void paintFocus ( Graphics g, AbstractButton b, Rectangle vr, Rectangle ir, Rectangle br )
    {}
    
    protected void paintText ( Graphics g, JComponent c, Rectangle textRect, String text ) {
	       AbstractButton b = (AbstractButton) c;
	       ButtonModel model = b.getModel();
	       FontMetrics fm = g.getFontMetrics();
	       // -1 turns off the mnemonic underline; each branch draws on the baseline textRect.y
	       // plus the font ascent.
	       int mnemIndex = -1; // no mnemonic underline

	       // Pressed and armed text uses the select text color, matching the select fill from
	       // paintButtonPressed.
	       if(model.isEnabled()) {
		  /****  paint the text normally  ****/
		  if(model.isPressed() && model.isArmed()) {
		     g.setColor(getSelectTextColor());
		     BasicGraphicsUtils.drawString(g, text, mnemIndex, textRect.x,
						   textRect.y + fm.getAscent());
		  }else {
		 
		     g.setColor(b.getForeground());
		     BasicGraphicsUtils.drawString(g, text, mnemIndex, textRect.x,
						   textRect.y + fm.getAscent());
		  }
	       }
	       else {
		  /****  paint the text disabled *****/
		  g.setColor(getDisabledTextColor());
		  BasicGraphicsUtils.drawString(g, text, mnemIndex, textRect.x,
						textRect.y + fm.getAscent());
	       }
    }


    public void paint(Graphics g, JComponent c)
    {
	AbstractButton b = (AbstractButton) c;
	// The fill comes before super.paint so the pressed fill and text land on top of it; the cast
	// requires a JButton.
	if( b.isContentAreaFilled() ) {
	  Dimension size = b.getSize();
	  g.setColor(b.getBackground());
	  if(((JButton)b).isDefaultCapable())	
	  	g.fillRect(5,5,size.width -10, size.height - 10);
	  else
	  	g.fillRect(1,1, size.width - 2, size.height - 2);
	}
	super.paint(g,c);
    }



   /**
    * Replaces the basic listener so that gaining focus repaints the button.
    */
   static class BeOSButtonListener extends BasicButtonListener {
      private final BeOSButtonUI ui;

      public BeOSButtonListener ( BeOSButtonUI ui, AbstractButton b ) {
	 super(b);
	 this.ui = ui;
      }
      public void focusGained ( FocusEvent e )
      {
	 Component c = (Component) e.getSource();
	 c.repaint();
      }
   }
}
