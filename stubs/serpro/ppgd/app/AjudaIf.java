// Stand-in for the outside PPGD framework: help topic ids shared by the programs.
package serpro.ppgd.app;

public interface AjudaIf {

	String HELP_ID_PRINCIPAIS_PROGRAMAS = "Programas disponibilizados pela Receita Federal";
}
