/*
 * Gives c_2 defaults. b and f return true only for ua.b_2 instances, while g, a and c do nothing.
 */
package za;

public abstract class a_2 implements c_2 {
    @Override
    public boolean b() { return this instanceof ua.b_2; }
    @Override
    public boolean f(xa.a_2 token) { return  this instanceof ua.b_2; }
    @Override
    public void g(CharSequence input) {}
    @Override
    public void a(ya.a_2 visitor) {}
    @Override
    public void c() {
        return;
    }
}
