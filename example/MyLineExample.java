import com.MyCompany.examplebean.LineClickEvent;
import com.MyCompany.examplebean.LineClickListener;
import com.MyCompany.examplebean.MyLine;
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;

/**
 * MyLineExample does a Bean builder tool's part for the MyLine
 * Bean: it shows a line in a Frame, edits its color and
 * transparency with the property editors named by its BeanInfo,
 * and prints the LineClickEvents that the line sends.
 *
 * Run it after the build with
 * java -cp target/classes example/MyLineExample.java
 */

public class MyLineExample {
   
   /**
    * Return the descriptor of the named property from the BeanInfo.
    */
   
   static PropertyDescriptor property(BeanInfo bi, String name) {
      // A linear search by name, so the order of the BeanInfo's descriptors does not matter.
      PropertyDescriptor[] pds = bi.getPropertyDescriptors();
      for (int i = 0; i < pds.length; i++)
         if (pds[i].getName().equals(name))
            return pds[i];
      // No property of that name gives null.
      return null;
      }
   
   /**
    * Write the value of a property editor to the line through
    * the write method of the property's descriptor.
    */
   
   static void write(PropertyDescriptor pd, PropertyEditor pe,
     MyLine line) {
      try {
         // The write method takes the one new value, passed in a one-element array. Writing
         // through the descriptor is what a builder tool does instead of calling setColor or
         // setTransparency itself.
         pd.getWriteMethod().invoke(line,new Object[] {pe.getValue()});
         }
      catch (Exception ex) {
         // A failed reflective call, or a setter that refuses the value, is only printed, so the
         // frame keeps running.
         ex.printStackTrace();
         }
      }
   
   /**
    * Build the Frame with the line and its editors, and show it.
    */
   
   public static void main(String[] args) throws Exception {
      // The Introspector picks up MyLineBeanInfo, the class named after MyLine with "BeanInfo"
      // added, so its editors and icon are used.
      BeanInfo bi = Introspector.getBeanInfo(MyLine.class);
      final MyLine line = new MyLine();
      line.setSize(300,200);
      line.setPoint_A(new Point(20,20));
      line.setPoint_B(new Point(280,180));
      line.setColor(Color.black);
      line.setBackground(Color.white);
      final Frame frame = new Frame("MyLine");
      // Only the 16x16 color icon is given; the other kinds return null.
      frame.setIconImage(bi.getIcon(BeanInfo.ICON_COLOR_16x16));
      frame.add(line,BorderLayout.CENTER);
      
      // The color property, edited with its custom editor
      final PropertyDescriptor colorPd = property(bi,"color");
      // Passing the line lets the editor be built with the bean as its source, if the editor class
      // has a constructor that takes it.
      final PropertyEditor colorEd = colorPd.createPropertyEditor(line);
      // The value is set before the listener is added, so this first setValue does not write back
      // to the line.
      colorEd.setValue(line.getColor());
      colorEd.addPropertyChangeListener(new PropertyChangeListener() {
         public void propertyChange(PropertyChangeEvent pce) {
            write(colorPd,colorEd,line);
            }
         });
      // The custom editor is a panel of color swatches; a click on one changes the value and
      // notifies the listener above.
      frame.add(colorEd.getCustomEditor(),BorderLayout.NORTH);
      
      // The transparency property, chosen from its editor's tags
      final PropertyDescriptor transpPd = property(bi,"transparency");
      final PropertyEditor transpEd = transpPd.createPropertyEditor(line);
      // The transparency property is an int, and its editor's values are Integers.
      transpEd.setValue(Integer.valueOf(line.getTransparency()));
      final Choice choice = new Choice();
      // The tags here are "Opaque" and "Transparent".
      String[] tags = transpEd.getTags();
      for (int i = 0; i < tags.length; i++)
         choice.add(tags[i]);
      // The Choice starts at the tag of the line's current transparency.
      choice.select(transpEd.getAsText());
      choice.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent ie) {
            // The text always comes from the editor's own tags, so setAsText never meets text it
            // refuses. It must run before write, which takes the editor's value.
            transpEd.setAsText(choice.getSelectedItem());
            write(transpPd,transpEd,line);
            }
         });
      frame.add(choice,BorderLayout.SOUTH);
      
      line.addLineClickListener(new LineClickListener() {
         public void lineClicked(LineClickEvent lce) {
            // The point is in the line component's coordinates.
            Point pt = lce.getMouseEvent().getPoint();
            System.out.println("Line clicked at (" + pt.x + "," + pt.y
              + "), distance " + lce.getDistance());
            }
         });
      frame.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent we) {
            // Only the frame is disposed; the program ends once AWT has no displayable window
            // left.
            frame.dispose();
            }
         });
      frame.setSize(340,320);
      frame.setVisible(true);
      }
   }
