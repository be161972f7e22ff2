package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.gui.filechooser.FileChooser;
import serpro.ppgd.gui.filechooser.FileChooserResponse;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.gcap.alienacao.Alienacao;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Importação do programa de Ganhos de Capital: escolhe os arquivos e importa os demonstrativos
 * para a declaração aberta. É também o botão Importar das listas de GCAP, que a chamam sem
 * evento.
 */
public final class AcaoIncluirBemMovel extends ActionBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Built once, when the class is loaded, from the base year.
	 */
	public static String titulo = "Importação GCAP " + ConstantesGlobais.ANO_BASE;

	public AcaoIncluirBemMovel() {
		super("Ganhos de Capital");
	}

	/**
	 * Entry point for callers with no event, so the event may be null. The canExecute check and
	 * error handling still apply through actionPerformed.
	 */
	public void executar(ActionEvent e) {
		actionPerformed(e);
	}

	@Override
	protected void performAction(ActionEvent e) {
		// Without an open declaration nothing happens, not even the file dialog.
		if (!GerenciadorTelas.temDeclaracaoAberta()) {
			return;
		}
		FileChooser seletor = ImportadorGanhoCapital.criaSeletorArquivos();
		if (ProcessoSwing.executa(new FileOpenDialogTask(this, seletor)) != FileChooserResponse.APPROVE_OPTION) {
			return;
		}
		// Messages from an earlier import are cleared so they don't mix with this one.
		ImportadorGanhoCapital.mensagens.clear();
		ImportadorGanhoCapital importador = new ImportadorGanhoCapital();
		importador.setArquivos(seletor.getSelectedFiles());
		// Taken before importing, because the check below needs the form that was showing when the
		// import began.
		TabContentActions painel = GerenciadorTelas.getPainelAtual();
		importador.importa(e);
		// A ficha aberta de um demonstrativo que a importação substituiu seguiria no objeto
		// descartado: mostra-se a lista dele, como Excluir a deixa.
		Object alienacao = painel instanceof PainelComAbasAb ? ((PainelComAbasAb) painel).getBusinessObject() : null;
		if (alienacao instanceof Alienacao && !GerenciadorTelas.getDeclaracao().getGCAP().obterAlienacoes().contains(alienacao)) {
			GerenciadorTelas.abrirPainelPorClasse(alienacao instanceof AlienacaoBemImovel ? FormIds.bensImoveis
					: alienacao instanceof AlienacaoBemMovel ? FormIds.direitosMoveis
					: alienacao instanceof AlienacaoParticipacaoSocietaria ? FormIds.participacoes : FormIds.moedasEspecie);
		}
		// The table is refreshed even when the current form was kept.
		GerenciadorTelas.atualizaTabelaAtual();
	}
}
