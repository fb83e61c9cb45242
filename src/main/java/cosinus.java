/*
 * Draws an interactive figure that links the unit circle to the graph of cosine: the user drags M
 * around the circle, J along the vertical axis and O1 along the horizontal axis. The mouse
 * handlers record which point is grabbed, move it and count M's whole turns in Nperiodes. paint
 * then rebuilds every dependent figure from M, J and O1, draws it into an off-screen image and
 * copies that image to the screen. The figures live in static fields that paint creates on its
 * first call.
 */
import geo.ArcDeCercle;
import geo.Cercle;
import geo.CourbeFonction;
import geo.Droite;
import geo.Fonction;
import geo.PointSurCercle;
import geo.PointSurDroite;
import geo.Pt;
import geo.Repere;
import geo.Segment;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JFrame;

public class cosinus extends Panel implements MouseListener, MouseMotionListener {
  static final long serialVersionUID = 220925L;
  static Image img;
  static Graphics g;
  static Repere R, R1, R2;
  static Pt O, S, I, K, L, N, P, Q, C;
  static PointSurDroite J, O1;
  static Cercle Ce, Cenr;
  static ArcDeCercle IM, CS;
  static Droite xpx, ypy;
  static PointSurCercle M; 
  static Segment SQ, NP, SP, O1N, OM, OQ, CM;
  static CourbeFonction cfc;
  static cos fc;
  
  /**
   * Cosine as a Fonction, declared defined for every real x, which cfc draws in frame R1.
   */
  protected class cos extends Fonction {
    @Override
    public boolean defini(double x) {
      return true;     
    }

    @Override
    public double Image(double x) {
      return Math.cos(x);     
    }    
  }
  
  /**
   * aNp is the number of completed turns drawn as extra circles, Nperiodes is the signed turn
   * count, and ap is M's angle before the latest drag step.
   */
  int aNp;
  int Nperiodes = 0;
  double ap = 1;
  int X,Y;
  double pis2 = Math.PI/2;
  double pi3s2 = 3*Math.PI/2;
  double pi2 = 2*Math.PI;
  int gw,gh;

  public cosinus() { 
    setBackground(Color.WHITE);
    addMouseMotionListener(this);
    addMouseListener(this);
    Nperiodes = 0;
  }

  /**
   * AWT's default update clears the panel before calling paint; calling paint directly avoids
   * that, since paint covers the whole panel with the buffer.
   */
  public void update(Graphics g) {
    paint(g);
  }

  /**
   * Truncates down to hundredths: 1.239 gives 1.23 and -1.231 gives -1.24.
   */
  private double arrondi(double a) {
    return 0.01 * Math.floor(a * 100);
  }
  
  public void paint(Graphics gr) {
    // The buffer and every figure are rebuilt when the panel size changes, so points the user
    // dragged, and M's turns, return to their starting places on resize.
    if (img == null || gw != getSize().width || gh != getSize().height) {
      Nperiodes = 0;
      gw = getSize().width;
      gh = getSize().height;
      img = createImage(gw, gh);
      g = img.getGraphics();
      g.setFont(new Font("Arial", Font.PLAIN, 10));      
      R = new Repere(getSize().height / 2, getSize().height / 2, getSize().width, getSize().height,
          getSize().height / 2 - 20, getSize().height / 2 - 20);
      O = new Pt(0, 0);
      xpx = new Droite(0, 1, 0); 
      ypy = new Droite(1, 0, 0);
      O1 = new PointSurDroite(3, 0, xpx);
      I = new Pt(1, 0);
      J = new PointSurDroite(0, 1, ypy);
      R1 = new Repere(R.X(O1.x), R.Y(O1.y), gw, gh, R.unitex, R.unitey);
      K = new Pt(-1, 0);
      L = new Pt(0, -1);
      Ce = new Cercle(O, 1);
      Cenr = new Cercle(O, 1);
      M = new PointSurCercle(1, Ce);
      C = new Pt(M.x, 0);
      S = new Pt(0, M.x);            
      Q = new Pt(-M.y, M.x);
      SQ = new Segment(S, Q);
      OQ = new Segment(O, Q);            
      OM = new Segment(O, M);
      CM = new Segment(C, M);
      CS = new ArcDeCercle(0, 0, M.x, 0, pis2);
      ypy = new Droite(1, 0, -O.x);
      IM = new ArcDeCercle(0, 0, 1, 0, 1);      
      N = new Pt(O1.x+1, 0);
      P = new Pt(O1.x+1, M.x);
      NP = new Segment(N, P);
      SP = new Segment(S, P);
      O1N = new Segment(O1, N);
      fc = new cos();
      cfc = new CourbeFonction(fc);
    }
    g.setColor(getBackground());
    g.fillRect(0, 0, R.XMAX, R.YMAX);
    // While J is dragged above O, its pixel distance from the origin becomes the new unit on both
    // axes; at or below O, J is put back at (0, 1).
    if (J.deplace) {
      if (J.y > 0) { 
        double p = R.Y0 - R.Y(J.y);
        R.MAJ(gh/2, gh/2, gw, gh ,p ,p);                       
      } else {
        J.MAJ(0,1);
      }
    }
    // R1 follows O1 and takes R's units, so the cosine curve keeps the circle's scale.
    if (J.deplace || O1.deplace) {
      R1.MAJ(R.X(O1.x), R.Y(O1.y), gw, gh, R.unitex, R.unitey);            
    }
    // C is M's foot on the horizontal axis, S carries the same value onto the vertical axis, and Q
    // is M turned a quarter turn, so SQ is horizontal at height cos.
    C.MAJ(M.x, 0);
    S.MAJ(0, M.x); 
    Q.MAJ(-M.y, M.x);
    // ai is the unwrapped angle; for example, Nperiodes 1 and M.a 0.5 give about 6.78.
    double ai = M.a+Nperiodes*pi2;
    double a = M.a;
    aNp = Math.abs(Nperiodes);
    // A negative angle with positive turns lies inside the last counted turn. For example,
    // Nperiodes 1 and M.a -1 give ai about 5.28, so aNp drops to 0 and the arc sweep a becomes
    // 5.28.
    if ((M.a<0) && (Nperiodes>0)) {
      aNp--;
      a = a + pi2;
    } else if ((M.a>0) && (Nperiodes<0)) { 
      aNp--;
      a = a - pi2;
    }   
    IM.MAJ(0,0,(1+R.x(aNp+R.X0)),0,a);    
    // N and P sit ai to the right of O1, so P lies on the cosine curve at height M.x.
    N.MAJ(O1.x + ai, 0);
    P.MAJ(O1.x + ai, M.x);
    NP.MAJ(N, P);
    SP.MAJ(S, P);
    O1N.MAJ(O1, N);
    SQ.MAJ(S,Q);
    OQ.MAJ(O,Q);
    OM.MAJ(O,M);
    CM.MAJ(C,M);    
    // The radius is kept positive; for negative M.x the quarter arc starts at angle π instead.
    if (M.x >= 0) {
      CS.MAJ(0, 0, M.x, 0, pis2);      
    } else {
      CS.MAJ(0, 0, -M.x, Math.PI, pis2);      
    }
    g.setColor(Color.BLACK); 
    // Shows the last mouse position through R1, truncated by arrondi.
    g.drawString("("+Double.toString(arrondi(R1.x(X)))+", "+Double.toString(arrondi(R1.y(Y)))+")", 2, gh-20);
    g.setColor(Color.MAGENTA);
    SQ.trace("", R, g);
    CM.trace("", R, g);
    CS.trace("", R, g);
    g.setColor(Color.RED);
    R.trace(g);  
    R1.trace(g);
    O.traceNom("O", R, g);
    O1.trace("O1", R, g);
    J.trace("J", R, g);
    M.trace("M", R, g);      
    g.setColor(Color.BLUE);
    Ce.trace("", R, g);
    K.traceNom("K", R, g);
    L.traceNom("L", R, g);
    g.setColor(Color.CYAN);
    cfc.trace("", R1, g);
    g.setColor(Color.GREEN);
    NP.trace("", R, g);
    SP.trace("", R, g);
    g.setColor(Color.BLACK);
    P.trace("P", R, g);
    // Draws one circle per completed turn, using the loop index as the radius offset.
    for (int i=0; i<aNp; i++) {
      Cenr.MAJ(0, 0, (1+R.x(i+R.X0)));
      Cenr.trace("", R, g);
    }    
    IM.trace(false, "", R, g);
    O1N.trace("", R, g);
    OQ.trace("", R, g);
    OM.trace("", R, g);
    I.traceNom("I", R, g);
    S.traceNom("S", R, g);
    Q.traceNom("Q", R, g);
    N.traceNom("N", R, g);
    C.traceNom("C", R, g);    
    gr.drawImage(img, 0, 0, this);
  }

  @Override
  public void mouseClicked(MouseEvent evt) {     
  }

  @Override
  public void mouseEntered(MouseEvent evt) {     
  }

  @Override
  public void mouseExited(MouseEvent evt) {     
  }

  @Override
  public void mousePressed(MouseEvent evt) {
    X = evt.getX();
    Y = evt.getY();
    // The assignments inside the conditions grab at most one point, checked in the order M, J, O1.
    if (M.deplace = M.zone(X, Y, R) );
    else if (J.deplace = J.zone(X, Y, R) );
    else if (O1.deplace = O1.zone(X, Y, R) );            
  }

  @Override
  public void mouseDragged(MouseEvent evt) { 
    X = evt.getX();
    Y = evt.getY();
    // The angle before the move is kept so that a jump across π can be detected.
    ap = M.a;
    M.bouge(X, Y, R);
    // A jump of more than 3π/2 in one move means M went through the angle π, into the next turn
    // or back into the previous one.
    if (ap - M.a > pi3s2) {
      Nperiodes++;
    } else if (M.a - ap > pi3s2) {
      Nperiodes--;
    }
    // bouge is called on all three points; only one of them was grabbed in mousePressed.
    J.bouge(X, Y, R);
    O1.bouge(X, Y, R);
    repaint();
  }

  @Override
  public void mouseReleased(MouseEvent evt) {
    M.deplace = false;              
    J.deplace = false;
    O1.deplace = false;
  }

  @Override
  public void mouseMoved(MouseEvent evt) {
    X = evt.getX();
    Y = evt.getY();
    // The null checks cover mouse moves before the first paint has created the points; the repaint
    // refreshes the coordinate readout.
    if (((M != null) && (M.zone(X, Y, R))) || 
        ((J != null) && (J.zone(X, Y, R))) || 
        ((O1 != null) && (O1.zone(X, Y, R)))) {
      setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    else {
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    repaint();
  }

  /**
   * Opens an 800 by 300 window; closing it ends the program.
   */
  public static void main(String[] args) {
    int h = 300;
    int w = 800;
    cosinus sp = new cosinus();
    JFrame f = new JFrame("cosinus");
    f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    f.add(sp);
    f.setSize(w, h);
    f.setVisible(true);
  }
}
