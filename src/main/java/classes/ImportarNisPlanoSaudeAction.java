/*
 * Runs the health-plan import action. Unless a preview panel for either assisted-declaration
 * report is the active tab, it lets the user pick a source through ImportadorInformePlanoSaude and
 * imports it. Then, if a declaration is loaded, it hands that declaration to the CacheNI
 * singleton.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.cacheni.CacheNI;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.declaracao.assistida.informeplanosaude.ImportadorInformePlanoSaude;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude.PainelPrevisualizadorDeclaracaoAssistidaInformePlanoSaude;
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos;

public final class ImportarNisPlanoSaudeAction extends ActionBase {
	private static final long serialVersionUID = 1L;

	@Override
	public final void performAction(final ActionEvent evt) {
		final ImportadorInformePlanoSaude importador = new ImportadorInformePlanoSaude();
		TabContentActions tabAtiva = null;
		// Selection and import are skipped while either preview panel is showing, compared by
		// class name. A null current panel counts as not previewing, so the import still runs.
		if (((tabAtiva = GerenciadorTelas.getPainelAtual()) == null)
				|| (!tabAtiva.getClass().getName()
						.equals(PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos.class.getName())
						&& !tabAtiva.getClass().getName()
								.equals(PainelPrevisualizadorDeclaracaoAssistidaInformePlanoSaude.class.getName()))) {
			importador.importar(importador.selecionar());
		}
		final DeclaracaoIRPF dec;
		// Runs whether or not the import happened, so every invocation with a loaded declaration
		// reaches CacheNI.
		if ((dec = GerenciadorTelas.getDeclaracao()) != null) {
			CacheNI.getInstancia().importarNIs(dec, false);
		}
	}
}
