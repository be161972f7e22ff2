/*
 * Copies a declaration file into a folder the user picks, along with its hash file when one
 * exists. Without a given identifier it uses the open declaration, or hands the click to the
 * open-declaration action when none is open. The first copy attempt does not overwrite. If the
 * target already exists, the user is asked to confirm and the copy is repeated with overwriting
 * on.
 */
package classes;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

import org.apache.commons.io.FileUtils;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Gravar cópia de segurança da declaração dada (ou da aberta) numa pasta escolhida.
 */
public final class AcaoGravarCopia extends ActionBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Declaration to copy; null means the one open at the moment of the click.
	 */
	private final IdentificadorDeclaracao identificador;

	public AcaoGravarCopia() {
		this(null);
	}

	public AcaoGravarCopia(IdentificadorDeclaracao identificador) {
		super("Gravar Cópia");
		this.identificador = identificador;
	}

	@Override
	protected void performAction(ActionEvent e) {
		IdentificadorDeclaracao id = identificador;
		if (id == null) {
			if (!GerenciadorTelas.temDeclaracaoAberta()) {
				// With nothing open, the event is passed to the open-declaration action and no
				// copy is made in this call.
				new OpenDeclarationAction().actionPerformed(e);
				return;
			}
			GerenciadorTelas.prepararImpressao();
			id = GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao();
		}
		JFileChooser seletor = new JFileChooser();
		seletor.setDialogTitle("Gravar Cópia de Segurança");
		// Only folders can be picked; the copy keeps the original file name inside the chosen
		// folder.
		seletor.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		if (seletor.showSaveDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		try {
			if (gravarCopia(id, seletor.getSelectedFile(), false)) {
				Mensagens.exibirMensagem("copia_seg_sucesso");
			} else if (Mensagens.confirmar("copia_seg_jah_existe")) {
				gravarCopia(id, seletor.getSelectedFile(), true);
				Mensagens.exibirMensagem("copia_seg_sucesso");
			}
		} catch (IOException ex) {
			Mensagens.exibirErro(ex);
		}
	}

	/**
	 * Copia o arquivo da declaração e o seu hash para a pasta. Sem sobrescrever, devolve false
	 * quando a cópia já existe.
	 */
	static boolean gravarCopia(IdentificadorDeclaracao id, File pasta, boolean sobrescrever) throws IOException {
		File arquivo = new File(id.getPathArquivo());
		File destino = new File(pasta, arquivo.getName());
		if (destino.exists() && !sobrescrever) {
			return false;
		}
		FileUtils.copyFile(arquivo, destino);
		// The hash path is derived from each data file through RestoreCopyAction, so the copied
		// hash sits beside the copied file; a missing hash is simply not copied.
		File hash = RestoreCopyAction.arquivoHash(arquivo);
		if (hash.isFile()) {
			FileUtils.copyFile(hash, RestoreCopyAction.arquivoHash(destino));
		}
		return true;
	}
}
