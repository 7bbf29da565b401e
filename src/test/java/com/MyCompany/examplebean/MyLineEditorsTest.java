package com.MyCompany.examplebean;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;
import org.junit.jupiter.api.Test;

/**
 * Tests of the MyLine Bean's property editors, MyLineColorEditor
 * and MyLineTransparencyEditor.
 */

public class MyLineEditorsTest {
   
   /**
    * The color editor shows a swatch for each color; a click on one
    * sets the value and notifies the editor's listeners.
    */
   
   @Test
   public void colorSwatchClickSetsValueAndNotifies() {
      MyLineColorEditor editor = new MyLineColorEditor();
      editor.setValue(Color.black);
      final Vector<Object> told = new Vector<Object>();
      editor.addPropertyChangeListener(new PropertyChangeListener() {
         public void propertyChange(PropertyChangeEvent pce) {
            // The source is kept so the test can check that the editor itself sends the event, and
            // not a swatch.
            told.addElement(pce.getSource());
            }
         });
      Container panel = (Container) editor.getCustomEditor();
      // Five swatches; by this test the one at index 4 is blue.
      assertEquals(5,panel.getComponentCount());
      Component blue = panel.getComponent(4);
      // A click at (5,5) lies inside the swatch; dispatchEvent runs its listeners at once, without
      // any shown window.
      blue.dispatchEvent(new MouseEvent(blue,MouseEvent.MOUSE_CLICKED,
        0L,0,5,5,1,false));
      assertEquals(Color.blue,editor.getValue());
      assertTrue(told.contains(editor));
      }
   
   /**
    * paintValue fills the given rectangle with the current color.
    */
   
   @Test
   public void colorPaintValuePaintsCurrentColor() {
      MyLineColorEditor editor = new MyLineColorEditor();
      editor.setValue(Color.green);
      BufferedImage img = new BufferedImage(20,20,
        BufferedImage.TYPE_INT_RGB);
      // The rectangle covers pixels 2 to 16, so (10,10) is inside it whatever is drawn at its
      // edges.
      editor.paintValue(img.getGraphics(),new Rectangle(2,2,15,15));
      assertEquals(Color.green.getRGB(),img.getRGB(10,10));
      }
   
   /**
    * Each transparency tag turns into its value and back;
    * any other text is refused.
    */
   
   @Test
   public void transparencyTagsTurnIntoValuesAndBack() {
      MyLineTransparencyEditor editor = new MyLineTransparencyEditor();
      String[] tags = editor.getTags();
      assertArrayEquals(new String[] {"Opaque","Transparent"},tags);
      int[] values = {MyLine.OPAQUE,MyLine.TRANSPARENT};
      for (int i = 0; i < tags.length; i++) {
         editor.setAsText(tags[i]);
         // The int is boxed, so the value must be an Integer.
         assertEquals(values[i],editor.getValue());
         assertEquals(tags[i],editor.getAsText());
         }
      // Text that is not one of the tags is refused.
      assertThrows(IllegalArgumentException.class,
        () -> editor.setAsText("Translucent"));
      }
   }
