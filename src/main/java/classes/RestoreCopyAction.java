/*
 * Restores a backup copy. The user picks an .xml file, its CPF and receipt are taken from the file
 * name, and confirmation is asked when that declaration already exists. If that declaration is
 * open, it is closed first. The copy and its sibling .hash file are then copied into the
 * declaration's path, and the declaration cache and screens are refreshed.
 */
package classes;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.io.FileUtils;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Restaurar uma cópia de segurança gravada por "Gravar Cópia" (arquivo CPF_RECIBO.xml e o seu
 * hash) para a base de declarações.
 */
public final class RestoreCopyAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	private static final String EXTENSAO = ".xml";

	public RestoreCopyAction() {
		super("Restaurar");
	}

	@Override
	protected void performAction(ActionEvent e) {
		JFileChooser seletor = new JFileChooser();
		seletor.setDialogTitle("Restaurar Cópia de Segurança");
		seletor.setFileFilter(new FileNameExtensionFilter("Cópia de segurança (*.xml)", "xml"));
		// Cancelling or closing the dialog leaves everything unchanged.
		if (seletor.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File copia = seletor.getSelectedFile();
		// Only the file name is checked here, never the content.
		IdentificadorDeclaracao id = identificadorDaCopia(copia);
		if (id == null) {
			Mensagens.exibirErro("Arquivo não é uma cópia de segurança de declaração: " + copia.getName());
			return;
		}
		if (IRPFFacade.existeDeclaracao(id.getCpf().naoFormatado(), id.getNumReciboTransmitido().naoFormatado())) {
			if (!Mensagens.confirmar("copia_seg_restauracao_confirmacao")) {
				return;
			}
			// The open declaration is closed before being overwritten. If it is still open
			// afterwards, the restore stops.
			if (GerenciadorTelas.temDeclaracaoAberta()
					&& GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().getPathArquivo().equals(id.getPathArquivo())) {
				GerenciadorTelas.fecharDeclaracao();
				if (GerenciadorTelas.temDeclaracaoAberta()) {
					return;
				}
			}
		}
		// On a copy failure the error is shown and the cache is not cleared.
		try {
			restaurar(copia, id);
		} catch (IOException ex) {
			Mensagens.exibirErro(ex);
			return;
		}
		IRPFFacade.limpaCacheDeclaracoes();
		GerenciadorTelas.notifyDeclaracaoRefresh();
		if (GerenciadorTelas.getJanelaPrincipal() != null) {
			GerenciadorTelas.getJanelaPrincipal().updateEnabledState();
		}
		Mensagens.exibirMensagem("copia_seg_restauracao_sucesso");
	}

	/** CPF e recibo tirados do nome CPF_RECIBO.xml; null se o nome não tiver essa forma. */
	static IdentificadorDeclaracao identificadorDaCopia(File copia) {
		String nome = copia.getName();
		if (!nome.endsWith(EXTENSAO)) {
			return null;
		}
		String[] partes = nome.substring(0, nome.length() - EXTENSAO.length()).split("_");
		// Requires exactly one underscore, 11 digits, then digits. "12345678901_42.xml" passes,
		// while "123_42.xml" and "12345678901.xml" give null.
		if (partes.length != 2 || !partes[0].matches("\\d{11}") || !partes[1].matches("\\d+")) {
			return null;
		}
		return new IdentificadorDeclaracao(partes[0], partes[1]);
	}

	static void restaurar(File copia, IdentificadorDeclaracao id) throws IOException {
		File destino = new File(id.getPathArquivo());
		// copyFile overwrites an existing destination file.
		FileUtils.copyFile(copia, destino);
		File hash = arquivoHash(copia);
		// The .hash file is optional. Without it, any .hash already at the destination stays as it
		// was.
		if (hash.isFile()) {
			FileUtils.copyFile(hash, arquivoHash(destino));
		}
	}

	static File arquivoHash(File arquivo) {
		String caminho = arquivo.getPath();
		// Removes as many characters as ".xml" has from the end of the path, so "dir/a.xml"
		// becomes "dir/a.hash".
		return new File(caminho.substring(0, caminho.length() - EXTENSAO.length()) + ".hash");
	}
}
