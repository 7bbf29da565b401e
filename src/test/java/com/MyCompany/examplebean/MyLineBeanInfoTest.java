/*
 * Checks what a bean builder tool would learn about MyLine by asking the Introspector, which picks
 * up MyLineBeanInfo. The test looks up the five properties and their editors, the lineClick event
 * set, and which icon kinds exist.
 */
package com.MyCompany.examplebean;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Hashtable;
import javax.swing.ImageIcon;
import org.junit.jupiter.api.Test;

/**
 * Tests of what a bean builder tool learns of the MyLine
 * Bean through the Introspector and MyLineBeanInfo.
 */

public class MyLineBeanInfoTest {
   
   /**
    * The Introspector gives the five properties with their
    * editors, the lineClick event set and a 16x16 color icon.
    */
   
   @Test
   public void introspectorGivesPropertiesEditorsEventsAndIcon()
     throws Exception {
      BeanInfo bi = Introspector.getBeanInfo(MyLine.class);
      // Indexing the descriptors by name means the lookups below don't depend on the order the
      // Introspector returns them.
      Hashtable<String,PropertyDescriptor> props =
        new Hashtable<String,PropertyDescriptor>();
      PropertyDescriptor[] pds = bi.getPropertyDescriptors();
      for (int i = 0; i < pds.length; i++)
         props.put(pds[i].getName(),pds[i]);
      String[] names = {"color","transparency","point_A","point_B",
        "clickableDistance"};
      for (int i = 0; i < names.length; i++) {
         // If a name is absent, get returns null and this line throws a NullPointerException.
         // Passing the name as the message labels which property failed.
         assertNotNull(props.get(names[i]).getReadMethod(),names[i]);
         assertNotNull(props.get(names[i]).getWriteMethod(),names[i]);
         }
      assertEquals(MyLineColorEditor.class,
        props.get("color").getPropertyEditorClass());
      assertEquals(MyLineTransparencyEditor.class,
        props.get("transparency").getPropertyEditorClass());
      EventSetDescriptor[] esds = bi.getEventSetDescriptors();
      EventSetDescriptor lineClick = null;
      for (int i = 0; i < esds.length; i++)
         if (esds[i].getName().equals("lineClick"))
            lineClick = esds[i];
      assertEquals(LineClickListener.class,lineClick.getListenerType());
      Image icon = bi.getIcon(BeanInfo.ICON_COLOR_16x16);
      assertNotNull(icon);
      // ImageIcon waits for the image to finish loading, so its width and height are real sizes
      // rather than -1.
      ImageIcon loaded = new ImageIcon(icon);
      assertEquals(16,loaded.getIconWidth());
      assertEquals(16,loaded.getIconHeight());
      // Only the 16x16 color icon is supplied, so the other three kinds must come back null.
      assertNull(bi.getIcon(BeanInfo.ICON_COLOR_32x32));
      assertNull(bi.getIcon(BeanInfo.ICON_MONO_16x16));
      assertNull(bi.getIcon(BeanInfo.ICON_MONO_32x32));
      }
   }
