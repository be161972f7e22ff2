package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Importação do programa de Ganhos de Capital: abre a ficha Importações, onde o arquivo é
 * escolhido. Chamada sem evento (ao exibir as listas de GCAP) não faz nada.
 */
public final class AcaoIncluirBemMovel extends ActionBase {

	private static final long serialVersionUID = 1L;

	public static String titulo = "Importação GCAP " + ConstantesGlobais.ANO_BASE;

	public AcaoIncluirBemMovel() {
		super("Ganhos de Capital");
	}

	public void executar(ActionEvent e) {
		actionPerformed(e);
	}

	@Override
	protected void performAction(ActionEvent e) {
		if (e == null || !GerenciadorTelas.temDeclaracaoAberta()) {
			return;
		}
		GerenciadorTelas.abrirPainelPorClasse(FormIds.importacoes);
	}
}
