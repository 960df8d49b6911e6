/*
 * Plain mutable holder for one block's display strings, filled field by field by
 * ChartDataCallback.
 */
package app.calculator;

public class BlockRecord {
    public String date;
    public String difficulty;
    public String height;
    public String shift;
    public String duration;
    public String hashrate;

}
