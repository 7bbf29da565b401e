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
    * Class reference for the MyLine Bean Class.
    */
   static Class myLineClass;
   /**
    * Class reference for the color property editor
    * MyLineColorEditor Class.
    */
   static Class myLineColorEditorClass;
   /**
    * Class reference for the transparency property editor
    * MyLineTransparencyEditor Class.
    */
   static Class myLineTransparencyEditorClass;
   
   /**
    * Return an Image object that can be used to represent
    * the MyLine Bean in ToolBoxes, toolbars, etc. of
    * Bean Builder tools.
    */
   
   public Image getIcon(int iconKind) {
      if (iconKind == ICON_COLOR_16x16)
         return loadImage("MyLineIconColor16.gif");
      return null;
      }
   
   public PropertyDescriptor[] getPropertyDescriptors() {
      if (pdArray == null) {
         try {
            pdArray = new PropertyDescriptor[] {      
              new PropertyDescriptor("color", 
               (myLineClass != null ? myLineClass : 
               (myLineClass = classForName("com.MyCompany.examplebean.MyLine")))),
             new PropertyDescriptor("transparency",
               (myLineClass != null ? myLineClass : 
               (myLineClass = classForName("com.MyCompany.examplebean.MyLine")))),
             new PropertyDescriptor("point_A",
               (myLineClass != null ? myLineClass : 
               (myLineClass = classForName("com.MyCompany.examplebean.MyLine")))),
             new PropertyDescriptor("point_B",
               (myLineClass != null ? myLineClass : 
               (myLineClass = classForName("com.MyCompany.examplebean.MyLine")))),
             new PropertyDescriptor("clickableDistance",
               (myLineClass != null ? myLineClass : 
               (myLineClass = classForName("com.MyCompany.examplebean.MyLine")))) 
                 };
         pdArray[0].setPropertyEditorClass((myLineColorEditorClass != null ? 
             myLineColorEditorClass : (myLineColorEditorClass =
              classForName("com.MyCompany.examplebean.MyLineColorEditor"))));
         pdArray[1].setPropertyEditorClass((myLineTransparencyEditorClass != null ? 
             myLineTransparencyEditorClass : (myLineTransparencyEditorClass =
              classForName("com.MyCompany.examplebean.MyLineTransparencyEditor"))));
         }
      catch (IntrospectionException ex) {
         pdArray = super.getPropertyDescriptors();
         }
      }      
      return pdArray;
      }
   
   static Class classForName(String name) {
      try {
         return Class.forName(name);
         }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
         }
      }
   // Static PropertyDescriptor array, built once on first use
   private static PropertyDescriptor[] pdArray = null;
   }
