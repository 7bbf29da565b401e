package com.MyCompany.examplebean;

import java.awt.Image;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * The BeanInfo Class for the MyLine Bean that
 * uses custom property editors for the
 * color and transparency properties.
 */

public class MyLineBeanInfo extends SimpleBeanInfo {
   
   /**
    * Return an Image object that can be used to represent
    * the MyLine Bean in ToolBoxes, toolbars, etc. of
    * Bean Builder tools.
    */
   
   public Image getIcon(int iconKind) {
      // Only the 16x16 color icon exists. Any other kind returns null, meaning no icon.
      if (iconKind == ICON_COLOR_16x16)
         return loadImage("MyLineIconColor16.gif");
      return null;
      }
   
   public PropertyDescriptor[] getPropertyDescriptors() {
      // The array is static, so it is built once and shared by all instances.
      if (pdArray == null) {
         try {
            pdArray = new PropertyDescriptor[] {      
              new PropertyDescriptor("color", MyLine.class),
             new PropertyDescriptor("transparency", MyLine.class),
             new PropertyDescriptor("point_A", MyLine.class),
             new PropertyDescriptor("point_B", MyLine.class),
             new PropertyDescriptor("clickableDistance", MyLine.class) 
                 };
         // Indexes 0 and 1 must stay the color and transparency entries in the array above.
         pdArray[0].setPropertyEditorClass(MyLineColorEditor.class);
         pdArray[1].setPropertyEditorClass(MyLineTransparencyEditor.class);
         }
      catch (IntrospectionException ex) {
         // SimpleBeanInfo returns null here, so pdArray stays null and construction is tried again
         // on the next call.
         pdArray = super.getPropertyDescriptors();
         }
      }      
      return pdArray;
      }
   
   // Static PropertyDescriptor array, built once on first use
   private static PropertyDescriptor[] pdArray = null;
   }
