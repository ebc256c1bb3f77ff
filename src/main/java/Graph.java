import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
A canvas that draws its data sets as curves, scaled to the range of the data,
against two axes with their ticks, tick values and labels lx and ly.
*/
class Graph extends Canvas {

  PlotParameters tpt;

  DataSet[] cjt;

  String lx, ly;

/**
Constructor that keeps the plot settings and creates n empty data sets.
*/
  Graph(PlotParameters tpt, int n){
    this.tpt = tpt;
    lx = ""; ly = "";
    cjt = new DataSet[n];
    for (int i = 0; i < n; i++) cjt[i] = new DataSet();
  }

/**
The plot is frameWidth pixels wide and three quarters of that high.
*/
  public Dimension getPreferredSize(){
    return new Dimension(tpt.frameWidth, tpt.frameWidth * 3 / 4);
  }

/**
Draws the axes, then each data set in its colour.
*/
  public void paint(Graphics g){
    Dimension d = getSize();
    FontMetrics fm = g.getFontMetrics();
    // The axes meet at (x0, y0); the plot is w wide and h high.
    int x0 = 60, y0 = d.height - 40, w = d.width - 80, h = d.height - 70;
    double xmin = Double.MAX_VALUE, xmax = -Double.MAX_VALUE;
    double ymin = Double.MAX_VALUE, ymax = -Double.MAX_VALUE;
    for (DataSet c : cjt) {
      if (c.x == null) continue;
      for (int i = 0; i < c.x.length; i++) {
        xmin = Math.min(xmin, c.x[i]); xmax = Math.max(xmax, c.x[i]);
        ymin = Math.min(ymin, c.y[i]); ymax = Math.max(ymax, c.y[i]);
      }
    }
    if (xmin > xmax) {xmin = 0; xmax = 1; ymin = 0; ymax = 1;}
    // A range of one value is widened so that it can be scaled.
    if (xmin == xmax) {xmin -= 1; xmax += 1;}
    if (ymin == ymax) {ymin -= 1; ymax += 1;}

    g.setColor(Color.black);
    g.drawLine(x0, y0, x0 + w, y0);
    g.drawLine(x0, y0, x0, y0 - h);
    // Each tick shows its value unless it would overlap the previous one.
    int lliure = 0;
    for (int i = 0; i <= w; i += tpt.tickSeparation1) {
      g.drawLine(x0 + i, y0, x0 + i, y0 + 4);
      String s = valor(xmin + (xmax - xmin) * i / w);
      int sx = x0 + i - fm.stringWidth(s) / 2;
      if (sx >= lliure) {g.drawString(s, sx, y0 + 18); lliure = sx + fm.stringWidth(s) + 8;}
    }
    lliure = d.height;
    for (int j = 0; j <= h; j += tpt.tickSeparation2) {
      g.drawLine(x0 - 4, y0 - j, x0, y0 - j);
      if (y0 - j + 4 <= lliure) {
        String s = valor(ymin + (ymax - ymin) * j / h);
        g.drawString(s, x0 - 6 - fm.stringWidth(s), y0 - j + 4);
        lliure = y0 - j - fm.getHeight();
      }
    }
    g.drawString(lx, x0 + (w - fm.stringWidth(lx)) / 2, y0 + 34);
    g.drawString(ly, 10, y0 - h - 12);

    for (DataSet c : cjt) {
      if (c.x == null) continue;
      g.setColor(c.color);
      int ax = 0, ay = 0;
      for (int i = 0; i < c.x.length; i++) {
        int px = x0 + (int) Math.round((c.x[i] - xmin) / (xmax - xmin) * w);
        int py = y0 - (int) Math.round((c.y[i] - ymin) / (ymax - ymin) * h);
        if (i > 0) g.drawLine(ax, ay, px, py);
        if (c.pointType == 1) {g.drawLine(px - 3, py - 3, px + 3, py + 3); g.drawLine(px - 3, py + 3, px + 3, py - 3);}
        if (c.pointType == 2) g.drawOval(px - 3, py - 3, 6, 6);
        ax = px; ay = py;
      }
    }
  }

/**
A value rounded to three decimals, as the ticks show it.
*/
  static String valor(double v){
    return Double.toString(Math.round(v * 1000) / 1000.0);
  }
}
