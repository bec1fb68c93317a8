/*
 * Runs a step-by-step graphical walkthrough, with Russian captions, of a two-objective linear
 * program: maximise w1=3x1+x2 and w2=0.5x1+x2 under three linear constraints, solved by successive
 * concessions. The applet holds all state: the current step (0 to 21), the level-line drag offsets
 * and the hit1 latch. The back, next and refresh handlers and the mouse-drag handler only change
 * that state and call repaint. Panel_paint.paintComponent then redraws the entire scene from that
 * state on every paint, so nothing drawn is kept between paints. On the graph, a point (a, b) is
 * drawn at panel pixel (30+20a, 410-20b).
 */
package elrotec;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class elrotec_2 extends JApplet {

  /**
   * Vertex pixel coordinates of the shaded region, rewritten at the start of each paint according
   * to step; only the first eight entries are passed to the polygon calls.
   */
  int[] polyX;
  int[] polyY;
  /**
   * Kept within 0..21 only because paintComponent disables the back button at 0 and the next
   * button at 21.
   */
  int step = 0; //number of step in solution
  int counter;

  /**
   * Loop counter for the hatching stroke families in paintComponent; the buttons reset it, but
   * each hatching loop sets it again before use.
   */
  public double param;
  /**
   * Sampling step, in graph units, for every curve loop; 0.01 unit is 0.2 px at 20 px per unit, so
   * a line across the graph is about 2000 tiny segments.
   */
  public double delta;
  int mode;
  /**
   * Shared scratch for paintComponent: x1 is the loop variable in graph units, x2 and xx2 the
   * pixel y (or height above the axis) at x1 and x1+delta; x1 and x2 are also reused for arrow-tip
   * offsets, so each paint overwrites them.
   */
  public double x1, x2, xx1, xx2;
  public double xxx1, xxx2;
  /**
   * Latch set when the dragged level line passes within 1 px of the target vertex; it stays true
   * until a button, or the paint of step 12 or 17, clears it, and it gates the optimum caption.
   */
  boolean hit1;
  boolean hit2;
  /**
   * Pixel shift of the draggable level line from the graph origin, written by this_mouseDragged
   * and read by the level-line loops of steps 11, 15 and 19.
   */
  public double offsetX;
  public double offsetY;
  public double scale;
  //FOR APPLET
  private boolean isStandalone = false;
  /**
   * The panel gets this applet so its paint code can read and write the state fields above.
   */
  Panel_paint jPanel1 = new Panel_paint(this);
   int mouseX;
   int mouseY;
  JButton button_back,button_next,button_refresh;

  
//Construct the applet
  public elrotec_2() {
    // Starting state: step 0, zero offsets, flags cleared; delta fixes the curve sampling density.
    mode = 2;
    polyX = new int[9];
    polyY = new int[9];
    mouseX = 40;
    delta = 0.01;
    scale = 5.0;
    offsetX = 0;
    offsetY = 0;
    param = 0;
    hit1 = false;
    hit2 = false;
    button_refresh = new JButton();
    button_next = new JButton();
    button_back = new JButton();
  }

  /**
   * Leaves the drag offsets as they are, so the level line keeps its place, but clears both hit
   * flags, so the optimum has to be found again; the button is disabled at step 0, which keeps
   * step from going negative.
   */
  void button_back_actionPerformed(ActionEvent e) {
    step--;
    param=0;
    hit1=false;
    hit2=false;
    repaint();
  }

  /**
   * Zeroing the offsets puts the level line of the next step back through the origin; hit1 is
   * cleared so no optimum is marked before the user drags.
   */
  void button_next_actionPerformed(ActionEvent e) {
    offsetX=0;
    offsetY=0;  
    hit1=false;
  step++;
  repaint();
  }

  /**
   * Returns to step 0 and clears every piece of interaction state.
   */
  void button_refresh_actionPerformed(ActionEvent e) {
    step = 0;
    offsetX=0;
    offsetY=0;  
    hit1=false;
    hit2=false;
    param=0;
    repaint();
  }

//Initialize the applet
  public void init() {
    // Any failure in jbInit is only printed, so the applet may show with a partly built layout.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
//Main method: stands in for the applet host
  public static void main(String[] args) {
    // Lets the applet run without a browser: init must run before setPreferredSize, because jbInit
    // is what sets the 550x560 size that pack then uses for the frame.
    elrotec_2 applet = new elrotec_2();
    applet.isStandalone = true;
    JFrame frame = new JFrame();
    frame.getContentPane().add(applet);
    applet.init();
    applet.start();
    applet.setPreferredSize(applet.getSize());
    frame.pack();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setVisible(true);
  }
//Component initialization

  private void jbInit() throws Exception {
    // With a null layout every child is placed by absolute bounds, so the pixel positions in
    // paintComponent depend on the panel bounds set below.
    this.setSize(new Dimension(550, 560));

    // The listeners go on the applet, not the panel, so drag coordinates are applet coordinates,
    // 10 px off from panel ones.
    this.addMouseMotionListener(new elrotec_this_mouseMotionAdapter(this));
    this.addMouseListener(new elrotec_this_mouseAdapter(this));
    getContentPane().setLayout(null);
    getContentPane().setBackground(new Color(247, 247, 255));

    button_refresh.setBackground(new Color(244, 254, 254));
    button_refresh.setBounds(new Rectangle(230, 524, 100, 23));
    button_refresh.setFont(new Font("Dialog", Font.BOLD, 12));
    button_refresh.setText("Обновить");
    button_refresh.addActionListener(new
                                     elrotec_button_refresh_actionAdapter(this));
    button_refresh.setVisible(true);
    button_next.setBackground(new Color(244, 254, 254));
    button_next.setBounds(new Rectangle(410, 524, 100, 23));
    button_next.setFont(new Font("Dialog", Font.BOLD, 14));
    button_next.setText("==>");
    button_next.addActionListener(new elrotec_button_next_actionAdapter(this));
    button_next.setVisible(true);
    button_back.setBackground(new Color(244, 254, 254));
    button_back.setBounds(new Rectangle(50, 524, 100, 23));
    button_back.setFont(new Font("Dialog", Font.BOLD, 14));
    button_back.setText("<==");
    button_back.addActionListener(new elrotec_button_back_actionAdapter(this));
    button_back.setVisible(true);
    this.getContentPane().add(button_refresh, null);
    this.getContentPane().add(button_next, null);
    this.getContentPane().add(button_back, null);
    // The panel's origin sits at applet (10,10); every coordinate drawn in paintComponent is
    // relative to the panel.
    jPanel1.setBounds(new Rectangle(10, 10, 545, 510));
    jPanel1.setBackground(new Color(247, 247, 255));

    this.getContentPane().add(jPanel1, null);
  }



  void this_mouseDragged(MouseEvent e) {
    mouseX = e.getX();
    mouseY = e.getY();
    // Offsets change only while the pointer is roughly over the graph box; outside it they keep
    // their last values, but the scene is still repainted.
    if ((e.getX()>20)&&(e.getX()<340)&&(e.getY()<440)&&(e.getY()>110)) {
    // The level line passes through panel pixel (30+offsetX, 410-offsetY); the panel sits at (10,10)
    // in the applet, so the line follows the pointer parallel to itself.
    offsetX=(e.getX()-40);
    offsetY=(420-e.getY());
       }
    repaint();
  }

  /**
   * Draws the whole scene; each step's picture is built by the run of step tests in
   * paintComponent, each adding its own layer.
   */
  static class Panel_paint extends JPanel {

    private final elrotec_2 outer;

    Panel_paint(final elrotec_2 outer) {
      this.outer = outer;
    }



    /**
     * Paint order matters: frames, texts, the filled region, then grid and axes on top, then the
     * region outline again, then constraint lines, hatching and level lines for the current step.
     */
    public void paintComponent(Graphics g) {
      super.paintComponent(g);
      // Stringer2 receives this Graphics before any of its drawString calls in this paint.
      Stringer2.setGraphics(g);
// Enabling the buttons here, on every paint, is what bounds step to 0..21.
if (outer.step==0) {  outer.button_back.setEnabled(false);  }
else {  outer.button_back.setEnabled(true); }
if (outer.step==21) {  outer.button_next.setEnabled(false);  }
else {  outer.button_next.setEnabled(true); }

// Feasible region vertices: (30,410)=(0,0), (30,250)=(0,8), (110,210)=(4,10), (190,290)=(8,6),
// (150,410)=(6,0); the last three entries repeat the origin so all eight slots form a closed
// shape.
if (outer.step<13)
{ outer.polyX[0]=30; outer.polyX[1]=30; outer.polyX[2]=110; outer.polyX[3]=190; outer.polyX[4]=150; outer.polyX[5]=30; outer.polyX[6]=30; outer.polyX[7]=30;
  outer.polyY[0]=410; outer.polyY[1]=250; outer.polyY[2]=210; outer.polyY[3]=290; outer.polyY[4]=410; outer.polyY[5]=410; outer.polyY[6]=410; outer.polyY[7]=410;
}

// Region after the constraint 3x1+x2≥25: (140,240)=(5.5,8.5), (173,340)≈(7.15,3.5) and
// (190,290)=(8,6), padded with repeated points to eight.
if ((outer.step>=13)&&(outer.step<17))
{ outer.polyX[0]=140; outer.polyX[1]=173; outer.polyX[2]=190; outer.polyX[3]=190; outer.polyX[4]=190; outer.polyX[5]=190; outer.polyX[6]=190; outer.polyX[7]=140;
  outer.polyY[0]=240; outer.polyY[1]=340; outer.polyY[2]=290; outer.polyY[3]=290; outer.polyY[4]=290; outer.polyY[5]=290; outer.polyY[6]=290; outer.polyY[7]=240;
}

// Step 17 shows the full feasible region again before the larger concession is applied.
if (outer.step==17)
{ outer.polyX[0]=30; outer.polyX[1]=30; outer.polyX[2]=110; outer.polyX[3]=190; outer.polyX[4]=150; outer.polyX[5]=30; outer.polyX[6]=30; outer.polyX[7]=30;
  outer.polyY[0]=410; outer.polyY[1]=250; outer.polyY[2]=210; outer.polyY[3]=290; outer.polyY[4]=410; outer.polyY[5]=410; outer.polyY[6]=410; outer.polyY[7]=410;
}

// Region after the constraint 3x1+x2≥20: about (3.4,9.75), (4,10), (8,6) and about (6.3,1). Step
// 21 assigns no vertices, so it keeps the shape from the previous paint, which is this one when
// step 21 is reached with the next button.
if ((outer.step>=18)&&(outer.step<=20))
{
  outer.polyX[0]=98; outer.polyX[1]=110; outer.polyX[2]=190; outer.polyX[3]=156; outer.polyX[4]=98; outer.polyX[5]=98; outer.polyX[6]=98; outer.polyX[7]=98;
  outer.polyY[0]=215; outer.polyY[1]=210; outer.polyY[2]=290; outer.polyY[3]=390; outer.polyY[4]=215; outer.polyY[5]=215; outer.polyY[6]=215; outer.polyY[7]=215;
}

// Outlines and white fills for the graph, statement, current-state and solution boxes.
g.setColor(new Color(157, 187, 255));
g.drawRect(10, 110, 320, 320);
g.drawRect(340, 110, 190, 90);
g.drawRect(340, 220, 190, 210);
g.drawRect(10, 450, 520, 50);
g.setColor(new Color(255, 255, 255));
g.fillRect(11, 111, 319, 319);
g.fillRect(341, 111, 189, 89);
g.fillRect(341, 221, 189, 209);
g.fillRect(11, 451, 519, 49);

//------------------------------------ PROBLEM TITLE -------------------
g.setFont(TemplateUM.FontTitle);

g.setColor(TemplateUM.ColorTitle);
g.drawString("Пример",240,12);
g.setColor(TemplateUM.ColorSubTitle);
g.setFont(TemplateUM.FontSubTitle);
g.drawString("Задача:",10,40);
g.drawString("Графическая иллюстрация:",10,106);
g.drawString("Решение:",10,446);

g.drawString("ЗМО:",340,106);
g.drawString("Текущее состояние:",340,216);
//------------------------------------ PROBLEM STATEMENT -----------------
g.setColor(new Color(0,0,80));

g.setFont(new Font("Dialog", Font.BOLD, 14));
TemplateUM.drawFormula(g, "Даны показатели эффективности w_{1}=3x_{1}+x_{2}, w_{2}=0.5x_{1}+x_{2}. Построить "
     , 60, 40, TemplateUM.FontSolution_1, TemplateUM.FontIndSolution_1);
TemplateUM.drawFormula(g, "компромиссное решение при ограничениях -3x_{1}+x_{2}\u2265 -18, x_{1}+x_{2}\u2264 14, -0.5x_{1}+x_{2}\u2264 8,"
     , 10, 60, TemplateUM.FontSolution_1, TemplateUM.FontIndSolution_1);


TemplateUM.drawFormula(g, " x_{1}, x_{2} \u2265 0, графически."
     , 10, 85, TemplateUM.FontSolution_1, TemplateUM.FontIndSolution_1);

g.setFont(new Font("Dialog", Font.BOLD, 14));


Stringer2.drawString("w_{1}=3x_{1}+x_{2}",390,125);
Stringer2.drawString("w_{2}=0.5x_{1}+x_{2}",390,145);
Stringer2.drawString("-3x_{1}+x_{2}\u2265 -18, x_{1}+x_{2}\u2264 14",358,165);
Stringer2.drawString("-",365,189);
Stringer2.drawString("+x_{2}\u2264 8, x_{1}, x_{2} \u2265 0",386,190);

// fraction x1/2 drawn by hand
Stringer2.drawString("x_{1}",373,180);
Stringer2.drawString("2",374,197);
g.drawLine(372,184,381,184);

//------------------------------------ REDRAW POLYGON ---------------

if (outer.step>=9)
{
  // The fill is drawn before the grid so grid lines stay visible over it; the outline is drawn
  // again after the axes.
  g.setColor(Color.magenta);
  g.fillPolygon(outer.polyX, outer.polyY, 8);
  g.setColor(TemplateUM.ColorSolution);
  g.drawPolygon(outer.polyX, outer.polyY, 8);
}

//------------------------------------ DRAW NET ----------------------
g.setColor(new Color(150, 150, 150));
g.setFont(new Font("Dialog", Font.BOLD, 10));

// Fifteen grid lines each way, 20 px apart; labels run from 1 to 14, and two-digit labels start 6
// px further left so they stay clear of the axis.
for (int i=0;i<15;i++)
{ g.drawLine(11,130+i*20 ,329,130+i*20);
  g.drawLine(30+i*20,111,30+i*20,429);
  if ((i>0)&&(i<10)) {g.drawString(""+i,23,420-i*20);}
  if (i>=10) {g.drawString(""+i,17,420-i*20);}
  if ((i>0)&&(i<10)) {g.drawString(""+i,23+i*20,420);}
  if (i>=10) {g.drawString(""+i,17+i*20,420);}
}

g.drawString("0",23,420);
g.drawString("x",17,120);
g.drawString("x",320,420);
g.setFont(new Font("Dialog", Font.BOLD, 8));
g.drawString("1",325,424);
g.drawString("2",22,124);

//------------------------------------ DRAW AXES ---------------------
g.setColor(new Color(50,50,50));
// Axes through the origin pixel (30,410), with arrowheads at the top and right ends.
g.drawLine(30, 111, 30, 429);
g.drawLine(11, 410, 329, 410);
g.drawLine(30, 111, 27, 114);
g.drawLine(30, 111, 33, 114);
g.drawLine(329, 410, 326, 413);
g.drawLine(329, 410, 326, 407);

//------------------------------------ REDRAW POLYGON ---------------
if (outer.step>=9)
{
  // Redrawn after the grid and axes so the region outline lies on top of them.
  g.setColor(TemplateUM.ColorSolution);g.drawPolygon(outer.polyX, outer.polyY, 8);
}

//------------------------------------ DRAW STEPS -----------------------
g.setColor(new Color(255, 0, 0));
// The step number appears in red only from step 1 on.
if (outer.step>0){
Stringer2.drawString(""+outer.step+".",11,470);
}



g.setColor(new Color(0,0,80));

g.setFont(new Font("Dialog", Font.BOLD, 14));

// Exactly one caption block matches each step from 0 to 21.
if (outer.step==0) {
Stringer2.drawString("Решить задачу методом последовательных уступок.",30,470);
}

if (outer.step==1) {
Stringer2.drawString("Построим множество допустимых решений.",30,470);

}

if (outer.step==2) {
Stringer2.drawString("Определяем область, где x_{1}, x_{2} \u2265 0.",30,470);
}

if (outer.step==3) {

Stringer2.drawString("Строим прямую -3x_{1}+x_{2}=-18.",30,470);

}

if (outer.step==4) {

Stringer2.drawString("Определяем допустимую область для ограничения -3x_{1}+x_{2}\u2265 -18.",30,470);

}
if (outer.step==5) {

Stringer2.drawString("Строим прямую x_{1}+x_{2}=14.",30,470);

}

if (outer.step==6) {

Stringer2.drawString("Определяем допустимую область для ограничения x_{1}+x_{2}\u2264 14.",30,470);

}
if (outer.step==7) {
  Stringer2.drawString("Строим прямую",30,470);
  Stringer2.drawString("-",148,470);
  Stringer2.drawString("+x_{2}=8.",169,471);
  Stringer2.drawString("x_{1}",156,461);
  Stringer2.drawString("2",157,478);

  g.drawLine(155,465,164,465);
}

if (outer.step==8) {

Stringer2.drawString("Определяем допустимую область для ограничения",30,470);
Stringer2.drawString("-",404,470);
Stringer2.drawString("+x_{2}\u2264 8.",425,471);
Stringer2.drawString("x_{1}",412,461);
Stringer2.drawString("2",413,478);
g.drawLine(411,465,420,465);
}
if (outer.step==9) {

Stringer2.drawString("Определяем допустимую область решения задачи, в данном случае",30,470);
Stringer2.drawString("она не является пустой.",30,490);
}
// Places the region label X inside whichever region is currently drawn.
if ((outer.step>=9)&&(outer.step<13)) {Stringer2.drawString("X",50,390);}
if (outer.step>=13) {Stringer2.drawString("X",165,290);}
if (outer.step==10) {
Stringer2.drawString("Вычисляем градиент функции w_{1}=3x_{1}+x_{2}",30,470);
Stringer2.drawString("\u25BCw_{1}=(3;1)^{T}.",225,490);
}

if (outer.step==11) {
Stringer2.drawString("Передвигая курсором мыши линию уровня найдем максимум",30,470);
Stringer2.drawString("функции w_{1}.",30,490);
}

if (outer.step==12) {
Stringer2.drawString("Возьмем значение 'уступки' \u2206w_{1} = 5. И получим новое",30,470);
Stringer2.drawString("ограничение w_{1} \u2265 30 - 5 или 3x_{1}+x_{2} \u2265 25.",30,490);
}

if (outer.step==13) {
Stringer2.drawString("Получим новую допустимую область решения задачи, она не ",30,470);
Stringer2.drawString("является пустой.",30,490);
}

if (outer.step==14) {
Stringer2.drawString("Вычисляем градиент функции w_{2}=0.5x_{1}+x_{2}",30,470);
Stringer2.drawString("\u25BCw_{2}=(0.5;1)^{T}.",225,490);
}

if (outer.step==15) {
Stringer2.drawString("Передвигая курсором мыши линию уровня найдем максимум",30,470);
Stringer2.drawString("функции w_{2}.",30,490);
}

if (outer.step==16) {
Stringer2.drawString("На этой области максимум функция w_{2} достигает в",30,470);
Stringer2.drawString("точке (5.5;8.5). Значение функции w_{2} = 11.25 .",30,490);
}

if (outer.step==17) {
Stringer2.drawString("Возьмем значение 'уступки' так, чтобы точка ( 4 , 10 ) принадлежала",30,470);
Stringer2.drawString("новой области. \u2206w_{1} = 10   3x_{1}+x_{2} \u2265 20.",30,490);
}

if (outer.step==18) {
Stringer2.drawString("Получим новую допустимую область решения задачи, она не ",30,470);
Stringer2.drawString("является пустой.",30,490);
}

if (outer.step==19) {
Stringer2.drawString("Передвигая курсором мыши линию уровня найдем максимум",30,470);
Stringer2.drawString("функции w_{2}.",30,490);
}
if (outer.step==20) {
Stringer2.drawString("Найдено компромисное решение обращающее в максимум w_{2} ",30,470);
Stringer2.drawString("ценой 'уступки' в показателе w_{1}.",30,490);
}

if (outer.step==21) {
Stringer2.drawString("Наша уступка была больше, достаточно было взять значение ",30,470);
Stringer2.drawString("'уступки' \u2206w_{1} = 8, чтобы точка ( 4 , 10 ) принадлежала новой области.",30,490);
}


// For steps 2 to 8 the axes are drawn green, with short ticks on the inner side of each axis
// marking x1, x2 ≥ 0; from step 9 the filled region replaces all this.
if (outer.step>1) {
g.setColor(new Color(0,0,0));
Stringer2.drawString("x_{1}, x_{2} \u2265 0",355,235);
g.setColor(Color.green);
if (outer.step<9) {
g.drawLine(30, 111, 30, 429);
g.drawLine(11, 410, 329, 410);
for (int i=0;i<31;i++)
{
      g.drawLine(31,120+i*10 ,36,120+i*10);
      g.drawLine(20+i*10,409,20+i*10,404);
}
}//end step<9
}
// Line -3x1+x2=-18 in pixels: x2 = 3x1-18 gives y = 410-20(3x1-18) = 770-60x1; for example x1=6
// gives y=410, the vertex (6,0) on the axis.
if (outer.step>=3) { //-3x1+x2=-18
g.setColor(new Color(0,0,0));
Stringer2.drawString("x_{1}, x_{2} \u2265 0,",355,235);

if (outer.step==3) {
Stringer2.drawString("    -3x_{1}+x_{2}= -18",420,235);
}
g.setColor(Color.orange);
if (outer.step<9) {
 // Segments whose y falls outside 112..430 are skipped, which clips the line to the graph box.
 for (outer.x1=0;outer.x1<20;outer.x1=outer.x1+outer.delta) {
   outer.x2=-3*(outer.x1*20+30)-360+1220;
   outer.xx2=-3*((outer.x1+outer.delta)*20+30)-360+1220;
   if ((outer.x2<430)&&(outer.x2>112)) {
     g.drawLine((int)(outer.x1*20+30),(int)(outer.x2),(int)((outer.x1+outer.delta)*20+30),(int)(outer.xx2)); }
   }
 }
}
if (outer.step>=4) { // -3x1+x2>=-18
g.setColor(new Color(0,0,0));
Stringer2.drawString("    -3x_{1}+x_{2}\u2265 -18",420,235);
g.setColor(Color.orange);
if (outer.step<9) {
 // hatch the admissible side of the line
 for (outer.param=-6;outer.param<30;outer.param++) {
 for (outer.x1=0;outer.x1<20;outer.x1=outer.x1+outer.delta) {
   outer.x2=(0.333)*(outer.x1*20+30)+320-outer.param*10;
   outer.xx2=(0.333)*((outer.x1+outer.delta)*20+30)+320-outer.param*10;
   // Keeps only the part of a stroke in a 15 px strip just above the line (the line taken 5 px
   // further right is 60·0.25 = 15 px higher), which is the side where x2 ≥ 3x1-18.
   if ((outer.x2<-3*(outer.x1*20+30)-360+1220)&&(outer.x2>(-3*(outer.x1*20+35)-360+1220)))  {
     g.drawLine((int)(outer.x1*20+30),(int)(outer.x2),(int)((outer.x1+outer.delta)*20+30),(int)(outer.xx2)); }
  }
 }
}
if (outer.step>=5) { // x1+x2=14
g.setColor(new Color(0,0,0));
if (outer.step==5) {
Stringer2.drawString("x_{1}+x_{2}=14",355,260);
}
g.setColor(Color.red);
if (outer.step<9) {
 for (outer.x1=-1;outer.x1<20;outer.x1=outer.x1+outer.delta) {
   // Line x1+x2=14: x2 = 14-x1 gives y = 410-280+20x1 = 130+20x1; x1=8 gives 290, the vertex
   // (190,290).
   outer.x2=outer.x1*20+30+280-180;
   outer.xx2=(outer.x1+outer.delta)*20+30+280-180;
    if ((outer.x2<430)&&(outer.x2>112)) {
     g.drawLine((int)(outer.x1*20+30),(int)(outer.x2),(int)((outer.x1+outer.delta)*20+30),(int)(outer.xx2)); }
   }
 }
    }
if (outer.step>=6) { // x1+x2<=14
g.setColor(new Color(0,0,0));
Stringer2.drawString("x_{1}+x_{2}\u2264 14",355,260);
g.setColor(Color.red);
if (outer.step<9) {
 for (outer.param=0;outer.param<66;outer.param++) {
 for (outer.x1=-1;outer.x1<20;outer.x1=outer.x1+outer.delta) {
   // Strokes of slope -1 in pixels, 10 px apart, kept only within 5 px below the line, the
   // x1+x2≤14 side.
   outer.x2=-(outer.x1*20+30)+280-180+outer.param*10;
   outer.xx2=-((outer.x1+outer.delta)*20+30)+280-180+outer.param*10;
   if ((outer.x2<(outer.x1*20+35)+280-180)&&(outer.x2>(outer.x1*20+30)+280-180))  {
     g.drawLine((int)(outer.x1*20+30),(int)(outer.x2),(int)((outer.x1+outer.delta)*20+30),(int)(outer.xx2)); }
  }
 }
}
}

if (outer.step>=7) { // -0,5x1+x2=8
g.setColor(new Color(0,0,0));
Stringer2.drawString("x_{1}+x_{2}\u2264 14,",355,260);

if (outer.step==7) {
Stringer2.drawString("-",441,259);
Stringer2.drawString("+x_{2}= 8",462,260);
Stringer2.drawString("x_{1}",449,250);
Stringer2.drawString("2",450,267);
g.drawLine(448,254,457,254);
}
g.setColor(Color.blue);
if (outer.step<9) {
 for (outer.x1=-1;outer.x1<20;outer.x1=outer.x1+outer.delta) {
   // Line -x1/2+x2=8 gives exactly y = 250-10x1; this expression yields 251-10x1, one pixel lower.
   outer.x2=-(0.5)*(outer.x1*20+30)+160+106;
   outer.xx2=-(0.5)*((outer.x1+outer.delta)*20+30)+160+106;
   if ((outer.x2<430)&&(outer.x2>112)) {
     g.drawLine((int)(outer.x1*20+30),(int)(outer.x2),(int)((outer.x1+outer.delta)*20+30),(int)(outer.xx2));}
   }
 }
}

if (outer.step>=8) { // -0,5x1+x2<=8
g.setColor(new Color(0,0,0));
Stringer2.drawString("-",441,259);

Stringer2.drawString("+x_{2}\u2264 8",462,260);
Stringer2.drawString("x_{1}",449,250);
Stringer2.drawString("2",450,267);
g.drawLine(448,254,457,254);

g.setColor(Color.blue);

if (outer.step<9) {
for (outer.param=-38;outer.param<-1;outer.param++) {
 for (outer.x1=-1;outer.x1<20;outer.x1=outer.x1+outer.delta) {
   // Strokes of slope 2 in pixels, 20 px apart, kept between the line and a copy about 4 px below
   // it, the side where -x1/2+x2 ≤ 8.
   outer.x2=(2)*(outer.x1*20+30)+160+106+outer.param*20;
   outer.xx2=(2)*((outer.x1+outer.delta)*20+30)+160+106+outer.param*20;
   if ((outer.x2<(-0.5)*(outer.x1*20+22)+160+106)&&(outer.x2>(-0.5)*(outer.x1*20+30)+160+106))  {
    g.drawLine((int)(outer.x1*20+30),(int)(outer.x2),(int)((outer.x1+outer.delta)*20+30),(int)(outer.xx2)); }
   }
  }
}
}


// Steps 11 and 12 show the gradient of w1; only step 11 has the draggable level line.
if ((outer.step>=11)&&(outer.step<13)) {
g.setColor(new Color(0,0,0));

// hit1 is set further down in this same paint, so the w1 optimum caption appears on the next
// repaint, which the next drag event triggers.
if ((outer.hit1)&&(outer.step!=12)) {
Stringer2.drawString("x_{max}=(8;6) для w_{1}",370,285);
Stringer2.drawString("w_{1}=3*8+6=30   w_{1} ^{*}= 30.",350,310);
g.setColor(new Color(0,0,255));
}
g.setColor(new Color(0,0,0));
  // gradient arrow
  outer.x1=60; outer.x2=20;
  // Arrow from the origin to offsets (60,20), the gradient (3,1) scaled by 20 px.
  g.drawLine(30,410,(int)(outer.x1)+30,410-(int)(outer.x2));
  g.drawLine(81,390,(int)(outer.x1)+30,410-(int)(outer.x2));
  g.drawLine(84,395,(int)(outer.x1)+30,410-(int)(outer.x2));

 if (outer.step==11) {
   // level line moved by the mouse
   for (outer.x1=-20;outer.x1<40;outer.x1=outer.x1+outer.delta) {

   // Height above the axis at pixel x = 20·x1 + offsetX; at x1=1.5 it is 0, so with zero offsets
   // the line passes the origin, and its slope of -3 matches 3x1+x2 = constant.
   outer.x2=-3*(outer.x1*20-30);
   outer.xx2=-3*((outer.x1+outer.delta)*20-30);
   g.setColor(new Color(255,0,0));
   // Keeps the dragged line roughly inside the graph box.
   if (( (int)(outer.x2+outer.offsetY)<300)&&((int)(outer.x2+outer.offsetY)>-19)&&
       ((int)(outer.x1*20+30+outer.offsetX)<359)&&((int)(outer.x1*20+30+outer.offsetX)>40))
     {g.drawLine((int)(outer.x1*20+outer.offsetX),410-(int)(outer.x2+outer.offsetY),(int)((outer.x1+outer.delta)*20+outer.offsetX),410-(int)(outer.xx2+outer.offsetY));}
   }
   // mark the optimum once the level line passes through it
   for (outer.x1=-20;outer.x1<40;outer.x1=outer.x1+outer.delta) {
   // Target pixel (190,290) is (8,6), the w1 maximum 30; tolerance is 1 px each way. Because hit1
   // is part of the test, once latched the dot is drawn on every paint wherever the line is.
   if (outer.hit1||
       (Math.abs((int)(outer.x1*20+outer.offsetX)-30-160)<2 && Math.abs((int)(410-(-3*(outer.x1*20-30)+outer.offsetY))-290)<2))
   {
   outer.hit1=true;
   g.setColor(new Color(0,0,255));
   g.fillOval(188,288,5,5);
   break;
   }
   }
 }
}
// From step 12 on, the concession constraint 3x1+x2≥25 is listed under the current state.
if (outer.step>=12) { // 3x1+x2>=25
g.setColor(new Color(0,0,0));
Stringer2.drawString("3x_{1}+x_{2}\u2265 25",400,285);

}

if (outer.step==12) {
// Cleared so the hit from step 11 does not carry into step 15.
outer.hit1=false;
g.setColor(new Color(255,0,0));

for (outer.x1=-1;outer.x1<20;outer.x1=outer.x1+outer.delta) {
 outer.x2=3*(outer.x1)*20+30+500-620;
  outer.xx2=3*(outer.x1+outer.delta)*20+30+500-620;
  if ((outer.x2<430)&&(outer.x2>112)) {
    g.drawLine((int)(outer.x1*20+30),(int)(outer.x2),(int)((outer.x1+outer.delta)*20+30),(int)(outer.xx2)); }
  }
// Every 0.1 unit (2 px) a short stroke about 6 px long runs to the right of the line, marking the
// 3x1+x2≥25 side.
for (outer.x1=-1;outer.x1<20;outer.x1=outer.x1+outer.delta*10) {
 outer.x2=3*(outer.x1)*20+30+500-620;
  outer.xx2=3*(outer.x1-outer.delta)*20+30+500-620;
  if ((outer.x2<430)&&(outer.x2>112)) {
    g.drawLine((int)(outer.x1*20+30),(int)(outer.x2),(int)((outer.x1+outer.delta*10)*20+30+4),(int)(outer.xx2)); }
  }

}
// Same layout as steps 11 and 12, now for w2 on the reduced region.
if ((outer.step>=15)&&(outer.step<17)) {
g.setColor(new Color(0,0,0));
if ((outer.hit1)&&(outer.step!=16)) {
Stringer2.drawString("x_{max}=(5.5;8.5) для w_{2}",370,310);
Stringer2.drawString("w_{2}=0.5*5.5+8.5=11.25",360,335);
Stringer2.drawString("w_{2} ^{*}= 11.25.",390,360);
g.setColor(new Color(0,0,255));
}
g.setColor(new Color(0,0,0));
  // gradient arrow
  outer.x1=10; outer.x2=20;
  // Arrow to offsets (10,20), the gradient (0.5,1) scaled by 20 px.
  g.drawLine(30,410,(int)(outer.x1)+30,410-(int)(outer.x2));
  g.drawLine((int)(outer.x1)+30,410-(int)(outer.x2)+6,(int)(outer.x1)+30,410-(int)(outer.x2));
  g.drawLine( (int)(outer.x1)+30-6,410-(int)(outer.x2)+4,(int)(outer.x1)+30,410-(int)(outer.x2));


 if (outer.step==15) {
   // level line moved by the mouse
   for (outer.x1=-20;outer.x1<40;outer.x1=outer.x1+outer.delta) {

   // Height -0.5·(20·x1 - 30) is zero at pixel x 30+offsetX, so this line also passes through the
   // point the user drags, with slope -0.5 for 0.5x1+x2 = constant.
   outer.x2=-0.5*(outer.x1*20-30);
   outer.xx2=-0.5*((outer.x1+outer.delta)*20-30);
   g.setColor(new Color(255,0,0));
   if (( (int)(outer.x2+outer.offsetY)<300)&&((int)(outer.x2+outer.offsetY)>-19)&&
       ((int)(outer.x1*20+30+outer.offsetX)<359)&&((int)(outer.x1*20+30+outer.offsetX)>40))
     {g.drawLine((int)(outer.x1*20+outer.offsetX),410-(int)(outer.x2+outer.offsetY),(int)((outer.x1+outer.delta)*20+outer.offsetX),410-(int)(outer.xx2+outer.offsetY));}
   }
   // mark the optimum once the level line passes through it
   for (outer.x1=-20;outer.x1<40;outer.x1=outer.x1+outer.delta) {
   // Target pixel (140,240) is (5.5,8.5), where w2 = 11.25.
   if (outer.hit1||
       (Math.abs((int)(outer.x1*20+outer.offsetX)-30-110)<2 && Math.abs((int)(410-(-0.5*(outer.x1*20-30)+outer.offsetY))-240)<2))
   {
   outer.hit1=true;
   g.setColor(new Color(0,0,255));
   g.fillOval(138,238,5,5);
   break;
   }
   }
 }
}
if (outer.step==16) {
g.setColor(new Color(0,0,0));
Stringer2.drawString("0.5x_{1}+x_{2} = 11.25",390,310);
g.fillOval(138,238,5,5);
 g.drawLine(11,175,329,335);
}
if (outer.step==17) {
// Cleared so the hit from step 15 does not mark the step-19 optimum in advance.
outer.hit1=false;
g.setColor(new Color(255,0,0));

for (outer.x1=-1;outer.x1<20;outer.x1=outer.x1+outer.delta) {
 outer.x2=3*(outer.x1)*20+30+600-620;
  outer.xx2=3*(outer.x1+outer.delta)*20+30+600-620;
  if ((outer.x2<430)&&(outer.x2>112)) {
    g.drawLine((int)(outer.x1*20+30),(int)(outer.x2),(int)((outer.x1+outer.delta)*20+30),(int)(outer.xx2)); }
  }
for (outer.x1=-1;outer.x1<20;outer.x1=outer.x1+outer.delta*10) {
 outer.x2=3*(outer.x1)*20+30+600-620;
  outer.xx2=3*(outer.x1-outer.delta)*20+30+600-620;
  if ((outer.x2<430)&&(outer.x2>112)) {
    g.drawLine((int)(outer.x1*20+30),(int)(outer.x2),(int)((outer.x1+outer.delta*10)*20+30+4),(int)(outer.xx2)); }
  }

}

if (outer.step>=19) {
outer.hit2=false;
g.setColor(new Color(0,0,0));

// The (4;10) caption shows only at step 19, one repaint after hit1 becomes true.
if ((outer.hit1)&&(outer.step==19)) {
Stringer2.drawString("x_{max}=(4;10) для w_{2}",355,310);
Stringer2.drawString("w_{2}=0.5*4+10=12",365,335);
g.setColor(new Color(0,0,255));
}

if (outer.step==19) {
g.setColor(new Color(0,0,0));
  // gradient arrow
  outer.x1=10; outer.x2=20;
  g.drawLine(30,410,(int)(outer.x1)+30,410-(int)(outer.x2));
  g.drawLine((int)(outer.x1)+30,410-(int)(outer.x2)+6,(int)(outer.x1)+30,410-(int)(outer.x2));
  g.drawLine( (int)(outer.x1)+30-6,410-(int)(outer.x2)+4,(int)(outer.x1)+30,410-(int)(outer.x2));


 // level line moved by the mouse
 for (outer.x1=-20;outer.x1<40;outer.x1=outer.x1+outer.delta) {
   outer.x2=-0.5*(outer.x1*20-30);
   outer.xx2=-0.5*((outer.x1+outer.delta)*20-30);
   g.setColor(new Color(255,0,0));
   // Same clipping as the earlier level lines, shifted by one pixel.
   if (( (int)(outer.x2+outer.offsetY)<299)&&((int)(outer.x2+outer.offsetY)>-20)&&
       ((int)(outer.x1*20+30+outer.offsetX)<359)&&((int)(outer.x1*20+30+outer.offsetX)>40))
   {g.drawLine((int)(outer.x1*20+outer.offsetX),410-(int)(outer.x2+outer.offsetY),(int)((outer.x1+outer.delta)*20+outer.offsetX),410-(int)(outer.xx2+outer.offsetY));
 }
 }
}
 // mark the optimum once the level line passes through it
 for (outer.x1=-20;outer.x1<40;outer.x1=outer.x1+outer.delta) {
   // This scan runs for steps 19 to 21 and targets (110,210), which is (4,10); the dot is drawn
   // only at step 19.
   if (outer.hit1||(Math.abs((int)(outer.x1*20+outer.offsetX)-30-80)<2
       && Math.abs((int)(410-(-0.5*(outer.x1*20-30)+outer.offsetY))-210)<2))
   {
   outer.hit1=true;
   g.setColor(new Color(0,0,255));

   if (outer.step==19){  g.fillOval(108,208,5,5);  }
   break;
   }
}
}//end-step>=19

if (outer.step==20) {
outer.hit2=false;
g.setColor(new Color(0,0,0));
g.fillOval(108,208,5,5);
if (outer.step==20) {
Stringer2.drawString("0.5*x_{1}+x_{2} = 12",390,310);
Stringer2.drawString("x_{max} = (4;10)",390,340);
g.fillOval(108,208,5,5);
g.drawLine(11,160,329,320);
}
}
}
}
  }
}
