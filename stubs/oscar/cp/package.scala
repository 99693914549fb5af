// A stand-in for OscaR's oscar.cp, which no registry serves, handing on to Choco.
package oscar

import org.chocosolver.solver.Model
import org.chocosolver.solver.expression.discrete.relational.ReExpression
import org.chocosolver.solver.search.strategy.strategy.IntStrategy
import org.chocosolver.solver.variables.IntVar

package object cp {
  trait CPModel {
    implicit val solver = this
    val model = new Model
    var solution = () => ()
    def add(c: ReExpression) = c.post()
    def search(s: IntStrategy) = model.getSolver.setSearch(s)
    def onSolution(block: => Unit) = solution = () => block
    def start(nSols: Int = Int.MaxValue) = {
      val s = model.getSolver
      while (s.getSolutionCount < nSols && s.solve) solution()
      s.getMeasures
    }
  }

  class CPIntVar(val x: IntVar) {
    def size = x.getDomainSize
    def min = x.getLB
    def ===(y: CPIntVar) = x.eq(y.x)
    def ===(i: Int) = x.eq(i)
    def !==(y: CPIntVar) = x.ne(y.x)
    def <(y: CPIntVar) = x.lt(y.x)
    /**
     * Gives the reified equality as a Choco 0/1 variable wrapped in a CPIntVar, where OscaR gives
     * a CPBoolVar.
     */
    def ?===(i: Int) = new CPIntVar(x.eq(i).boolVar)
    override def toString = x.getValue.toString
  }

  object CPIntVar {
    def apply(r: Range)(implicit s: CPModel) = new CPIntVar(s.model.intVar(r.min, r.max))
    def apply(i: Int)(implicit s: CPModel) = new CPIntVar(s.model.intVar(i))
  }

  def sum(vars: Seq[CPIntVar]): CPIntVar = new CPIntVar(vars.head.x.add(vars.tail.map(_.x): _*).intVar)
  def sum(vars: Seq[CPIntVar], y: CPIntVar): ReExpression = sum(vars) === y
  def sum(r: Range)(f: Int => CPIntVar): CPIntVar = sum(r.map(f))

  def binaryIdx[T: Ordering](vars: Array[CPIntVar], varHeuristic: Int => T, valHeuristic: Int => Int) =
    new IntStrategy(vars.map(_.x), (x: Array[IntVar]) => x.indices.filterNot(x(_).isInstantiated).sortBy(varHeuristic).headOption.map(x).orNull,
      (v: IntVar) => valHeuristic(vars.indexWhere(_.x == v)))

  def binaryFirstFail(vars: Seq[CPIntVar], valHeuristic: CPIntVar => Int) =
    binaryIdx(vars.toArray, vars(_).size, i => valHeuristic(vars(i)))
}
