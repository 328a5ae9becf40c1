package fenbenex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * A rows x cols matrix of doubles for NEURAL_NETWORK, read as data[row][col]. A new matrix starts
 * with random values in -1..1, the start weights and biases of an untrained network.
 */
public class MATRIX {
    double[][] data;
    int rows, cols;

    public MATRIX(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
        data = new double[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                data[i][j] = Math.random() * 2 - 1;
            }
        }
    }

    // Element by element: this + m
    public void add(MATRIX m) {
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                data[i][j] += m.data[i][j];
            }
        }
    }

    // a - b
    public static MATRIX subtract(MATRIX a, MATRIX b) {
        MATRIX temp = new MATRIX(a.rows, a.cols);
        for (int i = 0; i < a.rows; i++) {
            for (int j = 0; j < a.cols; j++) {
                temp.data[i][j] = a.data[i][j] - b.data[i][j];
            }
        }
        return temp;
    }

    public static MATRIX transpose(MATRIX a) {
        MATRIX temp = new MATRIX(a.cols, a.rows);
        for (int i = 0; i < a.rows; i++) {
            for (int j = 0; j < a.cols; j++) {
                temp.data[j][i] = a.data[i][j];
            }
        }
        return temp;
    }

    // Matrix product: a (n x m) times b (m x p) gives n x p.
    public static MATRIX multiply(MATRIX a, MATRIX b) {
        MATRIX temp = new MATRIX(a.rows, b.cols);
        for (int i = 0; i < temp.rows; i++) {
            for (int j = 0; j < temp.cols; j++) {
                double sum = 0;
                for (int k = 0; k < a.cols; k++) {
                    sum += a.data[i][k] * b.data[k][j];
                }
                temp.data[i][j] = sum;
            }
        }
        return temp;
    }

    // Element by element: gradient times error
    public void multiply(MATRIX a) {
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                data[i][j] *= a.data[i][j];
            }
        }
    }

    // Times the learning rate
    public void multiply(double a) {
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                data[i][j] *= a;
            }
        }
    }

    public void sigmoid() {
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                data[i][j] = 1 / (1 + Math.exp(-data[i][j]));
            }
        }
    }

    // From sigmoid outputs y, a new matrix of y*(1-y).
    public MATRIX dsigmoid() {
        MATRIX temp = new MATRIX(rows, cols);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                temp.data[i][j] = data[i][j] * (1 - data[i][j]);
            }
        }
        return temp;
    }

    // An n x 1 column
    public static MATRIX fromArray(double[] x) {
        MATRIX temp = new MATRIX(x.length, 1);
        for (int i = 0; i < x.length; i++) {
            temp.data[i][0] = x[i];
        }
        return temp;
    }

    public List<Double> toArray() {
        List<Double> temp = new ArrayList<Double>();
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                temp.add(data[i][j]);
            }
        }
        return temp;
    }

    // Sum of the squared elements, the training error TNE2.
    public double sigma2() {
        double dSum = 0.0;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                dSum += data[i][j] * data[i][j];
            }
        }
        return dSum;
    }

    // A line "rows cols", then one line per row. Double.toString keeps full precision, so
    // input_matrix_compact reads back the very same values.
    public void output_matrix_compact(PrintWriter pw) {
        pw.println(rows + " " + cols);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                pw.print(data[i][j] + " ");
            }
            pw.println();
        }
    }

    // Reads what output_matrix_compact wrote into this matrix, echoing each line to pw0.
    public void input_matrix_compact(BufferedReader br, PrintWriter pw0) throws IOException {
        String sx = br.readLine();
        pw0.println(sx);
        for (int i = 0; i < rows; i++) {
            sx = br.readLine();
            pw0.println(sx);
            String[] sss = sx.trim().split(" +");
            for (int j = 0; j < cols; j++) {
                data[i][j] = Double.parseDouble(sss[j]);
            }
        }
    }

    // The first blank-separated integer of a line, e.g. "2    iInput" gives 2.
    public int extractInt(String sx) {
        return Integer.parseInt(sx.trim().split(" +")[0]);
    }
}
