/*
 * Declares seven operations; d returns an xa.a_2, and e builds a ua.a_2 from an f_2.
 */
package za;

public interface c_2 {
  boolean b();

  void c();

  xa.a_2 d();

  ua.a_2 e(f_2 inputSource);

  boolean f(xa.a_2 token);

  void g(CharSequence input);

  void a(ya.a_2 visitor);
}
