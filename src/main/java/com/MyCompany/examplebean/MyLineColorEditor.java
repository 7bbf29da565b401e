package com.MyCompany.examplebean;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyEditorSupport;

/**
 * MyLineColorEditor is a custom property editor for the 
 * MyLine Bean that allows the user to assign 
 * a color to the component by choosing it from a grouping
 * of colors.
 */

public class MyLineColorEditor extends PropertyEditorSupport
  {
   
   /**
    * The colors that the user may select from.
    */
   
   static final Color colors[] = {Color.black,Color.red,
  Color.yellow,Color.green,Color.blue};
   
   /**
    * The inner ColorChooser Component object, containing the ColoredRect 
    * components as children.
    */
   
   private Panel editorPanel = null;
   
   /**
    * A reference to the currently selected ColoredRect Component.
    */
   private ColoredRect currentRect = null;
   
   /**
    * Return whether the property editor can execute a custom property
    * editor.
    * @return true
    * @see getCustomEditor
    */
   
   public boolean supportsCustomEditor() {
      return true;
      }
   
   /**
    * Return the Component of the custom property editor.
    * @see supportsCustomEditor
    */
   
   public java.awt.Component getCustomEditor() {
      // Create the custom editor
      editorPanel = new Panel(new FlowLayout());
      // Iterate through all available colors, setting
      // up child ColoredRect components for each one
      Color current_color = (Color) getValue();
      // A current value outside the five palette colors leaves currentRect as it was. Each call
      // builds a new panel and replaces editorPanel.
      for (int i=0; i<colors.length; i++) {
         ColoredRect cr = new ColoredRect(this,colors[i]);
         if (colors[i].equals(current_color))
            currentRect = cr;
         editorPanel.add(cr);
         }
      return editorPanel;
      }
   
   /**
    * Return whether the property can be painted by the property
    * inspector. The MyLineColorEditor can be.
    * @return true
    * @see paintValue
    */
   
   public boolean isPaintable() {
      return true;
      }
   
   /**
    * Paint the value of the property in the provided
    * GC. A call to isPaintable returns true if this class
    * can paint the values of this property.
    * @param g
    * @param rect
    * @see isPaintable
    */
   
   public void paintValue(Graphics g, Rectangle rect) {
      // The value must be a Color; any other type fails the cast.
      paintColoredRect((Color) getValue(),g,rect);
      }

   /**
    * Set the value of the property editor to the input Color object.
    * @param c The new Color to set the property with.
    * @see getValue
    * @see setValue
    */
   
   void colorChosen(Color c) {
      // editorPanel is non-null here because only swatches made by getCustomEditor call this
      // method. Only the latest panel is repainted.
      setValue(c);
      firePropertyChange();
      // Repaint the ColorChooser to reflect the newly
      // selected color
      editorPanel.repaint();
      }
   
   /**
    * Helper function that paints a rectangle to the given GC 
    * with the specified color and bounds, so that both this object
    * and children ColoredRect objects can use it.
    */
   
   static void paintColoredRect(Color c, Graphics g,
     Rectangle r) {
      g.setColor(c);
      g.fillRect(r.x,r.y,r.width,r.height);
      g.setColor(Color.black);
      // drawRect covers width+1 by height+1 pixels, so the outline goes one pixel past the right
      // and bottom of r.
      g.drawRect(r.x,r.y,r.width,r.height);
      }
   
	/**
	 * A clickable color swatch. It keeps a reference to the
	 * MyLineColorEditor that created it, so it can report the
	 * chosen color and tell whether it is the current selection.
	 */
   static class ColoredRect extends Component {
      private final MyLineColorEditor editor;
      private Color color;
      
      public ColoredRect(MyLineColorEditor mlce, 
        Color c) {
         editor = mlce;
         color = c;
         addMouseListener(
             new MouseAdapter() {
            public void mouseClicked(MouseEvent me) {
               click();
               }
            }
            );
         }
      
      final void click() {
         // currentRect is set before colorChosen so that the repaint it triggers draws the
         // selection border on this swatch.
         editor.currentRect = this;
         editor.colorChosen(color);
         }
      
      public void paint(Graphics g) {
         Dimension size = getSize();
         // The 3-pixel inset leaves room for the two-pixel selection border. At 24x24 the fill
         // spans 3..19 and the outline reaches 20, while the border uses pixels 0..1 and 22..23.
         Rectangle adjSize = new Rectangle(3,3,
           size.width-7,size.height-7);
         MyLineColorEditor.paintColoredRect(color,g,adjSize);
         // This is an identity check, so only this exact swatch instance counts as selected.
         if (editor.currentRect == this) {
            g.setColor(Color.black);
            g.drawRect(0,0,size.width-1,size.height-1);
            g.drawRect(1,1,size.width-3,size.height-3);
            }
         }
      
      public Dimension getPreferredSize() {
         // FlowLayout uses this size, so each swatch is 24x24 regardless of panel size.
         return new Dimension(24,24);
         }
      }
   }
