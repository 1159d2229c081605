/*
 * Paints labels through one shared UI instance, drawing enabled text in the label's foreground and
 * disabled text in a color read from UIManager under the "Label." prefix, with no mnemonic
 * underline in either case.
 */
package com.be.swing.plaf.beos;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicLabelUI;

public class BeOSLabelUI extends BasicLabelUI
{

	protected static BeOSLabelUI labelUI = new BeOSLabelUI();
	protected static final String propertyPrefix = "Label" + ".";
	protected Color disabledTextColor;

	private  boolean defaultsInitialized = false;


	  public static ComponentUI createUI ( JComponent c )
	  {
		return labelUI;
	  }


	  public void installDefaults ( JLabel c )
	  {
		super.installDefaults(c);

		// The shared instance reads the disabled color only on its first install; nothing here
		// resets the flag.
		if (!defaultsInitialized){

			disabledTextColor   = UIManager.getColor(getPropertyPrefix() + "disabledText");
		    
		    }

		    defaultsInitialized = true;
		}

		protected Color getDisabledTextColor() 
		{
		    return disabledTextColor;
		}


		protected String getPropertyPrefix()
		{
			return propertyPrefix;
		}

		protected void paintEnabledText(JLabel l, Graphics g, String s, int textX, int textY)
		{
			// -1 suppresses the mnemonic underline.
			int mnemIndex = -1; // no mnemonic underline

			g.setColor(l.getForeground());
			BasicGraphicsUtils.drawString(g, s, mnemIndex, textX, textY);
		}


		protected void paintDisabledText(JLabel l, Graphics g, String s, int textX,
						 int textY)
		{

			int mnemIndex = -1; // no mnemonic underline
		        g.setColor (getDisabledTextColor());
			BasicGraphicsUtils.drawString(g,s, mnemIndex, textX, textY);
		}

	}
