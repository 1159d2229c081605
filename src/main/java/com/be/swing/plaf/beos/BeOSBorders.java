/*
 * Paints the four borders of this look and feel, each a nested UIResource class drawn line by line
 * in colors from BeOSLookAndFeel. Each paintBorder moves the Graphics origin to the border's
 * corner, picks a draw method from the component's enabled, focus or button-model state, then
 * moves the origin back, so the draw methods work in local coordinates 0..w-1 and 0..h-1. The
 * frames are nested one-pixel rings, outermost first. All but DefaultButtonBorder report zero
 * insets, so they paint over the component's own area.
 */
package com.be.swing.plaf.beos;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.border.AbstractBorder;
import javax.swing.plaf.UIResource;

public class BeOSBorders {

    /**
     * Two-ring frame whose colors change only with the component's enabled state.
     */
    static class ProgressBarBorder extends AbstractBorder implements UIResource {
	
	public void paintBorder ( Component c, Graphics g, int x, int y, int w, int h ) 
	{
	    // Moving the origin lets the draw methods ignore x and y; the matching translate at the
	    // end restores the Graphics for whatever the caller paints next.
	    g.translate(x, y);
	
	    if ( c.isEnabled() ) {
		drawBorder(c, g, w, h);
	    }
	    else {
		drawDisabledBorder(c, g, w, h);
	    }
	
	    g.translate(-x, -y);
    }
    
    /**
     * The outer ring is gray189 top-left and white bottom-right, and the inner ring is gray99
     * top-left and gray222 bottom-right. For w=10, h=6 the outer top runs x=0..9 at y=0, the white
     * bottom runs x=1..9 at y=5, and the inner bottom runs x=2..8 at y=4, each ring one pixel
     * inside the last.
     */
    public void drawBorder ( Component c, Graphics g, int w, int h ) 
    {
       g.setColor(BeOSLookAndFeel.getGray189());
       g.drawLine(0, 0, w - 1, 0);
       g.drawLine(0, 0, 0, h - 1);
       g.setColor(BeOSLookAndFeel.getWhite());
       g.drawLine(1, h - 1, w - 1, h - 1);
       g.drawLine(w - 1, h - 1, w - 1, 1);
       g.setColor(BeOSLookAndFeel.getGray99());
       g.drawLine(1, 1, w - 2, 1);
       g.drawLine(1, 1, 1, h - 2);
       g.setColor(BeOSLookAndFeel.getGray222());
       g.drawLine(2, h - 2, w - 2, h - 2);
       g.drawLine(w - 2, h - 2, w - 2, 2);
    }

    /**
     * Same geometry as drawBorder in gray222, gray239, gray156 and gray222, so a disabled
     * component changes only color.
     */
    public void drawDisabledBorder ( Component c, Graphics g, int w, int h ) 
    {
       g.setColor(BeOSLookAndFeel.getGray222());
       g.drawLine(0, 0, w - 1, 0);
       g.drawLine(0, 0, 0, h - 1);
       g.setColor(BeOSLookAndFeel.getGray239());
       g.drawLine(1, h - 1, w - 1, h - 1);
       g.drawLine(w - 1, h - 1, w - 1, 1);
       g.setColor(BeOSLookAndFeel.getGray156());
       g.drawLine(1, 1, w - 2, 1);
       g.drawLine(1, 1, 1, h - 2);
       g.setColor(BeOSLookAndFeel.getGray222());
       g.drawLine(2, h - 2, w - 2, h - 2);
       g.drawLine(w - 2, h - 2, w - 2, 2);

    }
    
    /**
     * Zero insets mean layouts reserve no room for the rings, so content can overlap them.
     */
    public Insets getBorderInsets ( Component c ) 
    {
       return BeOSLookAndFeel.getZeroInsets();
    }
       
  }

/**
 * Same two-ring frame as ProgressBarBorder, except that a focused enabled component gets a single
 * blue inner ring.
 */
static class TextComponentBorder extends AbstractBorder implements UIResource {
    
       public void paintBorder ( Component c, Graphics g, int x, int y, int w, int h )
       {
	  g.translate(x, y);
    	
	  if(c.isEnabled()) {
	    drawBorder(c, g, w, h);
	  }
	  else {
	    drawDisabledBorder(c, g, w, h);
	  }
    	
	  g.translate(-x, -y);
       }

       public void drawBorder ( Component c, Graphics g, int w, int h )
       {
	  g.setColor(BeOSLookAndFeel.getGray189());
	  g.drawLine(0, 0, w - 1, 0);
	  g.drawLine(0, 0, 0, h - 1);  
	  g.setColor(BeOSLookAndFeel.getWhite());
	  g.drawLine(1, h - 1, w - 1, h - 1);
	  g.drawLine(w - 1, h - 1, w - 1, 1);  
	  // The cast requires a JComponent. Focus is read at paint time, so the ring changes only when
	  // something repaints the component after focus moves, as BeOSFocusListener does.
	  if ( ((JComponent)c).hasFocus() ) {
	     g.setColor(BeOSLookAndFeel.getBlue());
	     g.drawLine(1, 1, w - 2, 1);
	     g.drawLine(1, 1, 1, h - 2);
	     g.drawLine(2, h - 2, w - 2, h - 2); 
	     g.drawLine(w - 2, h - 2, w - 2, 2); 
      
	  }
	  else {
	     g.setColor(BeOSLookAndFeel.getGray99());
	     g.drawLine(1, 1, w - 2, 1);
	     g.drawLine(1, 1, 1, h - 2);
	     g.setColor(BeOSLookAndFeel.getGray222());
	     g.drawLine(2, h - 2, w - 2, h - 2);
	     g.drawLine(w - 2, h - 2, w - 2, 2);   
	  }
       }

       public void drawDisabledBorder ( Component c, Graphics g, int w, int h )
       {
	  g.setColor(BeOSLookAndFeel.getGray222());
	  g.drawLine(0, 0, w - 1, 0);
	  g.drawLine(0, 0, 0, h - 1);  
	  g.setColor(BeOSLookAndFeel.getGray239());
	  g.drawLine(1, h - 1, w - 1, h - 1);
	  g.drawLine(w - 1, h - 1, w - 1, 1);  
	  g.setColor(BeOSLookAndFeel.getGray156());
	  g.drawLine(1, 1, w - 2, 1);
	  g.drawLine(1, 1, 1, h - 2);  
	  g.setColor(BeOSLookAndFeel.getGray222());
	  g.drawLine(2, h - 2, w - 2, h - 2);
	  g.drawLine(w - 2, h - 2, w - 2, 2);  
       }
    
       public Insets getBorderInsets ( Component c ) 
       {
	  return BeOSLookAndFeel.getZeroInsets();
       }
    
}

/**
 * Rounded frame for a JButton, chosen from its model: pressed and armed, enabled, or disabled.
 */
static class ButtonBorder extends AbstractBorder implements UIResource {
    
       /**
	* Paints the border for the specified component with the 
	* specified position and size.
	*
	* @param c the component for which this border is being painted
	* @param g the paint graphics
	* @param x the x position of the painted border
	* @param y the y position of the painted border
	* @param w the width of the painted border
	* @param h the height of the painted border
	*/
    
       public void paintBorder ( Component c, Graphics g, int x, int y, int w, int h )
       {
	  // The cast limits this border to JButton. Testing both pressed and armed means a held button
	  // with the pointer dragged off it (pressed, not armed) falls back to the active look.
	  JButton b = (JButton) c;
	  ButtonModel model = b.getModel();
    	
	  g.translate(x, y);
    	
    	
	  if(model.isEnabled()) {
	    if(model.isPressed() && model.isArmed()) {
	      drawPressedBorder(c, g, w, h);
			    
	    }
	    else {
		drawActiveBorder(c, g, w, h);
	     }
	  }
	  else { // disabled state
	    drawDisabledBorder(c, g, w, h);
	  }
	
	  
	  g.translate(-x, -y);
       }
    
    

	/**
	 * The outer gray99 lines stop one pixel short of each corner, leaving the corner pixels
	 * unpainted; for w=20 the top line spans x=1..18. Inside, gray239 and white cover the top-left
	 * at offsets 1 to 3, while gray156, gray222 and gray239 draw the bottom-right at offsets 2, 3
	 * and 4.
	 */
	private void drawActiveBorder ( Component c, Graphics g, int w, int h )
	{

		g.setColor(BeOSLookAndFeel.getGray99());
		g.drawLine(1, 0, w - 2, 0); // p
		g.drawLine(w - 2, h - 1, 1, h - 1); // t
		g.drawLine(w - 1, 1, w - 1, h - 2); // >
		g.drawLine(0, h - 2, 0, 1);  // <

	     
		g.setColor(BeOSLookAndFeel.getGray156());
		g.drawLine(w - 2, 2, w - 2, h - 2); // 7
		g.drawLine(w - 2, h - 2, 2, h - 2); // _
	    

		g.setColor(BeOSLookAndFeel.getGray239());
		g.drawLine(1, 1, w - 2, 1); // p
		g.drawLine(1, 1, 1, h - 2); // <
		g.drawLine(4, h - 4, w - 4, h - 4); // t
		g.drawLine(w - 4, h - 4, w - 4, 4); // >
	     
		g.setColor(BeOSLookAndFeel.getWhite());
		g.drawLine(2, 2, w - 3, 2); // p
		g.drawLine(2, 2, 2, h - 3); // <
		g.drawLine(3, 3, w - 4, 3); // p
		g.drawLine(3, 3, 3, h - 4); // <
	    
		g.setColor(BeOSLookAndFeel.getGray222());
		g.drawLine(3, h - 3, w - 3, h - 3); // t
		g.drawLine(w - 3, h - 3, w - 3, 3); // >
	    

	 }

    /**
     * Keeps the active outer ring but draws every inner line in black.
     */
    private void drawPressedBorder ( Component c, Graphics g, int w, int h )
    {
       g.setColor(BeOSLookAndFeel.getGray99());
       g.drawLine(1, 0, w - 2, 0); // p
       g.drawLine(w - 2, h - 1, 1, h - 1); // t
       g.drawLine(w - 1, 1, w - 1, h - 2); // >
       g.drawLine(0, h - 2, 0, 1);  // <

	     
       g.setColor(BeOSLookAndFeel.getBlack());
       g.drawLine(w - 2, 2, w - 2, h - 2); // 7
       g.drawLine(w - 2, h - 2, 2, h - 2); // _
	    
    	
       g.drawLine(1, 1, w - 2, 1); // p
       g.drawLine(1, 1, 1, h - 2); // <
       g.drawLine(4, h - 4, w - 4, h - 4); // t
       g.drawLine(w - 4, h - 4, w - 4, 4); // >
	     
       g.drawLine(2, 2, w - 3, 2); // p
       g.drawLine(2, 2, 2, h - 3); // <
       g.drawLine(3, 3, w - 4, 3); // p
       g.drawLine(3, 3, 3, h - 4); // <
	    
       g.drawLine(3, h - 3, w - 3, h - 3); // t
       g.drawLine(w - 3, h - 3, w - 3, 3); // >
	 
    }

    /**
     * The outer ring uses gray156, and the right and bottom lines at w-2 and h-2 use gray222.
     */
    private void drawDisabledBorder ( Component c, Graphics g, int w, int h )
    {
       g.setColor(BeOSLookAndFeel.getGray156());
       g.drawLine(1, 0, w - 2, 0); // p
       g.drawLine(w - 2, h - 1, 1, h - 1); // t
       g.drawLine(w - 1, 1, w - 1, h - 2); // >
       g.drawLine(0, h - 2, 0, 1);  // <

	     
       g.setColor(BeOSLookAndFeel.getGray239());
       g.drawLine(1, 1, w - 2, 1); // p
       g.drawLine(1, 1, 1, h - 2); // <
       g.drawLine(4, h - 4, w - 4, h - 4); // t
       g.drawLine(w - 4, h - 4, w - 4, 4); // >
	     
       g.setColor(BeOSLookAndFeel.getWhite());
       g.drawLine(2, 2, w - 3, 2); // p
       g.drawLine(2, 2, 2, h - 3); // <
       g.drawLine(3, 3, w - 4, 3); // p
       g.drawLine(3, 3, 3, h - 4); // <
	    

    g.setColor(BeOSLookAndFeel.getGray222());
    g.drawLine(w - 2, 2, w - 2, h - 2); // 7
    g.drawLine(w - 2, h - 2, 2, h - 2); // _
    g.drawLine(3, h - 3, w - 3, h - 3); // t
    g.drawLine(w - 3, h - 3, w - 3, 3); // >
    }
    
    public Insets getBorderInsets ( Component c ) 
    {
       return BeOSLookAndFeel.getZeroInsets();
    }


       
}

/**
 * Frame drawn only for the current default button; for other buttons paintBorder draws nothing,
 * yet the insets still follow whether the button can become default.
 */
static class DefaultButtonBorder extends AbstractBorder implements UIResource {
    
    public void paintBorder ( Component c, Graphics g, int x, int y, int w , int h)
    {
	   JButton b = (JButton) c;
	   ButtonModel model = b.getModel();
    	if(b.isDefaultButton()) {    		
		g.translate(x,y);	
		if (model.isEnabled()) {
			drawDefaultBorder(c,g, w, h);	
		}else {
		
			drawDisabledDefaultBorder(c,g,w,h);
		}			
		g.translate(-x, -y);
	}
  }
   
   
    /**
     * Same rounded gray99 outline as ButtonBorder plus a gray189 rectangle one pixel inside;
     * drawRect(1,1,w-3,h-3) covers x=1..w-2, so for w=20 it spans x=1..18 against the outline's
     * inner edge.
     */
    public void drawDefaultBorder (Component c, Graphics g, int w, int h )
    {
       
	    g.setColor(BeOSLookAndFeel.getGray99());
	    g.drawLine(1, 0, w - 2, 0); // p
	    g.drawLine(w - 2, h - 1, 1, h - 1); // t
	    g.drawLine(w - 1, 1, w - 1, h - 2); // >
	    g.drawLine(0, h - 2, 0, 1);  // <
	 
	    g.setColor(BeOSLookAndFeel.getGray189());
	    g.drawRect(1, 1, w - 3, h - 3);
    }

    /**
     * A disabled default button gets only the rounded outline, in gray189.
     */
    public void drawDisabledDefaultBorder (Component c, Graphics g, int w, int h ) {
	   
	   g.setColor(BeOSLookAndFeel.getGray189());
	   g.drawLine(1, 0, w - 2, 0); // p
	   g.drawLine(w - 2, h - 1, 1, h - 1); // t
	   g.drawLine(w - 1, 1, w - 1, h - 2); // >
	   g.drawLine(0, h - 2, 0, 1);  // <
	 
       
    }
        
    /**
     * Insets follow isDefaultCapable, not isDefaultButton, so a button keeps its layout size as
     * the default moves between buttons; BeOSButtonUI.paint uses the same test to inset its fill.
     */
    public Insets getBorderInsets ( Component c ) 
    {
       if (((JButton) c).isDefaultCapable())
       	return BeOSLookAndFeel.getDefaultButtonInsets();
       	else
       	
       	return BeOSLookAndFeel.getZeroInsets();
    }
       
}


}
