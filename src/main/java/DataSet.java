import java.awt.Color;

/**
One data set of a graph: its points, its colour and the mark drawn at each point.
*/
class DataSet {

  static final Color[] colors = {Color.black, Color.red, Color.blue, Color.green,
                                 Color.magenta, Color.orange};

  double[] x, y;

  Color color = Color.black;

  // 1 marks each point with a cross, 2 with a circle; any other value with nothing.
  int pointType;

/**
Picks the colour of the curve from a small index.
*/
  public void initializeColor(int i){
    color = colors[i % colors.length];
  }

/**
Keeps the points, x[i] against y[i].
*/
  public void initializeCoordinates(double[] x, double[] y){
    this.x = x;
    this.y = y;
  }
}
