/**
 * Runs a two-species competitive logistic map entirely in the constructor, filling trajx and trajy
 * with max states that start from the given x and y; max must be at least 1.
 */
public class Herba1Calculs{

  double alfa, beta, rx, ry, x, y;

  double[] trajx, trajy;

  int max;

/**
Computes the trajectories of both populations for the given number of steps.
<p>
*/
  Herba1Calculs(float rx, float ry, float alfa, float beta,
                      float x, float y, int max){

  
    this.alfa = alfa;
    this.beta = beta;
    this.rx = rx;
    this.ry = ry;
    this.x =x;
    this.y =y;
    this.max =max;
    trajx = new double[this.max];
    trajy = new double[this.max];
    trajx[0] = x;
    trajy[0] = y;
    double xn, yn;
    for (int i = 1; i < this.max; i++){
    // Both new values come from the old pair before either field changes; for example, rx=ry=2,
    // alfa=beta=0.75, x=0.1 and y=0.05 give x=0.1725 and y=0.0875.
    xn = this.rx * this.x * (1 - this.x - this.alfa * this.y);
    yn = this.ry * this.y * (1 - this.y - this.beta * this.x);
    this.x = xn;
    this.y = yn;
    trajx[i] = this.x;
    trajy[i] = this.y;
    }
  }
}
