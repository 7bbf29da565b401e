package com.MyCompany.examplebean;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;
import org.junit.jupiter.api.Test;

/**
 * Tests of the MyLine Bean: painting, its properties, line
 * click events and serialization.
 */

public class MyLineTest {
   
   /**
    * A LineClickListener that keeps every event it hears.
    */
   
   static class Recorder implements LineClickListener {
      
      /**
       * The events heard, in order.
       */
      
      Vector<LineClickEvent> heard = new Vector<LineClickEvent>();
      
      /**
       * Keep the event.
       */
      
      public void lineClicked(LineClickEvent lce) {
         heard.addElement(lce);
         }
      }
   
   /**
    * Create a red line from (10,10) to (90,10) in a 100x20
    * component with a blue background and a clickable distance of 3.
    */
   
   static MyLine newLine() {
      MyLine line = new MyLine();
      line.setSize(100,20);
      line.setBackground(Color.blue);
      line.setColor(Color.red);
      line.setPoint_A(new Point(10,10));
      line.setPoint_B(new Point(90,10));
      line.setClickableDistance(3);
      return line;
      }
   
   /**
    * Deliver a mouse click at (x,y) to the line the way AWT does.
    */
   
   static MouseEvent click(MyLine line, int x, int y) {
      // A single click (count 1) at (x,y) in the line's coordinates. dispatchEvent runs the
      // listeners before returning, so the caller can check at once.
      MouseEvent me = new MouseEvent(line,MouseEvent.MOUSE_CLICKED,
        0L,0,x,y,1,false);
      line.dispatchEvent(me);
      return me;
      }
   
   /**
    * Paint the line over a green image and return the image.
    */
   
   static BufferedImage paintOverGreen(MyLine line) {
      BufferedImage img = new BufferedImage(100,20,
        BufferedImage.TYPE_INT_RGB);
      java.awt.Graphics g = img.getGraphics();
      g.setColor(Color.green);
      g.fillRect(0,0,100,20);
      // Painting straight into an image needs no window.
      line.paint(g);
      g.dispose();
      return img;
      }
   
   /**
    * An opaque line fills the component with its background,
    * a transparent one leaves what is under it; both draw the line.
    */
   
   @Test
   public void paintDrawsLineOverBackgroundOnlyWhenOpaque() {
      MyLine line = newLine();
      line.setTransparency(MyLine.OPAQUE);
      BufferedImage img = paintOverGreen(line);
      // (50,10) lies on the line; (50,3) lies 7 pixels off it, so it shows the background or
      // whatever was underneath.
      assertEquals(Color.red.getRGB(),img.getRGB(50,10));
      assertEquals(Color.blue.getRGB(),img.getRGB(50,3));
      line.setTransparency(MyLine.TRANSPARENT);
      img = paintOverGreen(line);
      assertEquals(Color.red.getRGB(),img.getRGB(50,10));
      assertEquals(Color.green.getRGB(),img.getRGB(50,3));
      }
   
   /**
    * The endpoints are copied in and out, a negative clickable
    * distance becomes 0, and transparency takes only its two values.
    */
   
   @Test
   public void propertiesKeepTheirRules() {
      MyLine line = newLine();
      Point pt = new Point(5,6);
      line.setPoint_A(pt);
      // Changing the point passed in, or the points returned, must leave the line unchanged, so
      // the setter and the getters copy.
      pt.x = 50;
      line.getPoint_A().x = 70;
      line.getPoint_B().y = 70;
      assertEquals(new Point(5,6),line.getPoint_A());
      assertEquals(new Point(90,10),line.getPoint_B());
      assertEquals(Color.red,line.getColor());
      line.setClickableDistance(-4);
      // -4 is clamped to 0.
      assertEquals(0,line.getClickableDistance());
      line.setTransparency(MyLine.OPAQUE);
      assertEquals(MyLine.OPAQUE,line.getTransparency());
      line.setTransparency(MyLine.TRANSPARENT);
      assertEquals(MyLine.TRANSPARENT,line.getTransparency());
      // 2 is not one of the two values.
      assertThrows(IllegalArgumentException.class,
        () -> line.setTransparency(2));
      }
   
   /**
    * A click near the line reaches each listener once, even one
    * added twice; a removed listener and a click far off reach none.
    */
   
   @Test
   public void clickNearLineReachesEachListenerOnce() {
      MyLine line = newLine();
      Recorder twice = new Recorder(), removed = new Recorder();
      line.addLineClickListener(twice);
      // The second add does not lead to a second notification.
      line.addLineClickListener(twice);
      line.addLineClickListener(removed);
      line.removeLineClickListener(removed);
      // (50,12) is 2 from the line y=10, within 3. (50,16) is 6 away, so only one event is heard.
      MouseEvent me = click(line,50,12);
      click(line,50,16);
      assertEquals(1,twice.heard.size());
      LineClickEvent lce = twice.heard.elementAt(0);
      assertEquals(2.0,lce.getDistance(),1e-9);
      assertSame(line,lce.getLine());
      // The event carries the very MouseEvent that was dispatched.
      assertSame(me,lce.getMouseEvent());
      assertEquals(0,removed.heard.size());
      }
   
   /**
    * Clicks at the clickable distance on either side of the line
    * are heard; one past its end or farther off is not.
    */
   
   @Test
   public void clickableDistanceIsMeasuredAlongTheSegment() {
      MyLine line = newLine();
      Recorder rec = new Recorder();
      line.addLineClickListener(rec);
      // (50,7) and (50,13) are each exactly 3 away, so the bound is inclusive.
      click(line,50,7);
      click(line,50,13);
      // (95,10) lies on the extended line but 5 past end B, so it is not heard.
      click(line,95,10);
      // Inside the line's bounding rectangle but far from a diagonal
      line.setPoint_B(new Point(90,90));
      // (80,20) is |80-20|/√2, about 42.4, from the diagonal y=x.
      click(line,80,20);
      // Only the two clicks exactly 3 away are heard.
      assertEquals(2,rec.heard.size());
      // A line of one point is clicked by distance to that point
      line.setPoint_A(new Point(30,10));
      line.setPoint_B(new Point(30,10));
      // Distance to (30,10) is √(2²+1²) = √5, about 2.24, which is within 3.
      click(line,32,11);
      assertEquals(Math.sqrt(5.),rec.heard.elementAt(2).getDistance(),1e-9);
      }
   
   /**
    * A line read back from its serialized form keeps its
    * properties, and clicks reach listeners added to it.
    */
   
   @Test
   public void serializedLineReadsBackAndTakesClicks() throws Exception {
      MyLine line = newLine();
      line.setTransparency(MyLine.OPAQUE);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      // Only the line itself is written; the listener is added to the copy that is read back.
      out.writeObject(line);
      out.close();
      MyLine back = (MyLine) new ObjectInputStream(
        new ByteArrayInputStream(bytes.toByteArray())).readObject();
      assertEquals(new Point(10,10),back.getPoint_A());
      assertEquals(new Point(90,10),back.getPoint_B());
      assertEquals(Color.red,back.getColor());
      assertEquals(3,back.getClickableDistance());
      assertEquals(MyLine.OPAQUE,back.getTransparency());
      Recorder rec = new Recorder();
      back.addLineClickListener(rec);
      // (50,12) is 2 away, so the copy that was read back still detects clicks.
      click(back,50,12);
      assertEquals(1,rec.heard.size());
      }
   }
