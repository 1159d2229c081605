/*
 * Supplies the radio button and check box icons, each created on first request and then reused.
 * Each icon picks a UIManager icon from the button model's state and paints it at the given spot,
 * while reporting a fixed size of its own. Pressed and armed are tested before the plain on and
 * off keys, and a disabled button ignores pressing.
 */
package com.be.swing.plaf.beos;

import java.awt.Component;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.UIManager;

public class BeOSIconFactory
{
	/******  statics members  *******/
	static Icon radioButtonIcon;
	static Icon checkBoxIcon;


	/**
	 * Created on the first call and kept in the static field; later calls return the same object.
	 */
	static Icon getRadioButtonIcon() 
	{
		if (radioButtonIcon == null)
			radioButtonIcon = new RadioButtonIcon();


		return radioButtonIcon;
	}

	
	static Icon getCheckBoxIcon()
	{
		if (checkBoxIcon == null)
			checkBoxIcon = new CheckBoxIcon();
			
		return checkBoxIcon;
	}

	
	static class RadioButtonIcon implements Icon, Serializable
	{

		public void paintIcon(Component c, Graphics g, int x, int y)
		{
			// The component must be an AbstractButton, and each key used here must be registered
			// in UIManager, since the icon found is painted without a null check. Example:
			// enabled, unselected, pressed and armed picks RadioButton.pressedOff.
			ButtonModel model = ((AbstractButton) c).getModel();

			if(model.isEnabled()) {
				if(model.isSelected()) {
					if(model.isPressed() && model.isArmed()) {
						// on
						Icon icon = UIManager.getIcon("RadioButton.pressedOn");
						icon.paintIcon(c, g, x, y);
						return;
					}
					// on
					Icon icon = UIManager.getIcon("RadioButton.on");
					icon.paintIcon(c, g, x, y);

				}
				else {
					if(model.isPressed() && model.isArmed()) {
						// off
						Icon icon = UIManager.getIcon("RadioButton.pressedOff");
						icon.paintIcon(c, g, x, y);
						return;
					}
					// off
					Icon icon = UIManager.getIcon("RadioButton.off");
					icon.paintIcon(c, g, x, y);
				}
			}
			else {
				if(model.isSelected()) {
					Icon icon = UIManager.getIcon("RadioButton.disabledOn");
					icon.paintIcon(c, g, x, y);

				}
				else {

					Icon icon = UIManager.getIcon("RadioButton.disabledOff");
					icon.paintIcon(c, g, x, y);
				}
			}
		}

		/**
		 * Layouts reserve 13x13 whatever size the looked-up icon actually paints.
		 */
		public int getIconWidth()
		{
			return 13;
		}
		
		public int getIconHeight()
		{
			return 13;
		}
	}

	static class CheckBoxIcon implements Icon, Serializable
	{

		public void paintIcon(Component c, Graphics g, int x, int y)
		{

			// Same state order as RadioButtonIcon with CheckBox keys; enabled, selected and not
			// armed picks CheckBox.on.
			ButtonModel model = ((AbstractButton) c).getModel();

			if(model.isEnabled()) {
				if(model.isSelected()) {
					if(model.isPressed() && model.isArmed()) {
						// on
						Icon icon = UIManager.getIcon("CheckBox.pressedOn");
						icon.paintIcon(c, g, x, y);
						return;
					}
					// on
					Icon icon = UIManager.getIcon("CheckBox.on");
					icon.paintIcon(c, g, x, y);

				}
				else {
					if(model.isPressed() && model.isArmed()) {
						// off
						Icon icon = UIManager.getIcon("CheckBox.pressedOff");
						icon.paintIcon(c, g, x, y);
						return;
					}
					// off
					Icon icon = UIManager.getIcon("CheckBox.off");
					icon.paintIcon(c, g, x, y);
				}
			}
			else {
				if(model.isSelected()) {
					Icon icon = UIManager.getIcon("CheckBox.disabledOn");
					icon.paintIcon(c, g, x, y);

				}
				else {

					Icon icon = UIManager.getIcon("CheckBox.disabledOff");
					icon.paintIcon(c, g, x, y);
				}
			}
		}

		/**
		 * Layouts reserve 12x12 for the check box icon.
		 */
		public int getIconWidth()
		{
			return 12;
		}
		
		public int getIconHeight()
		{
			return 12;
		}
	}
}
