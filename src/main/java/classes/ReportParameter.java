/*
 * Holds one name/value pair that addDocument copies onto each later document.
 */
package classes;

final class ReportParameter {
	String name;
	String value;
	public ReportParameter(ReportBuilder2 reportBuilder2, String name, String value) {
		this.name = name;
		this.value = value;
	}
}
