package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.apache.commons.io.FileUtils;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabelaDeclaracoesPreenchimento;

/**
 * Copia, para a pasta escolhida, o arquivo de cada declaração selecionada no passo 2 da cópia de
 * segurança, com o seu hash ao lado, e avisa o resultado.
 */
final class BackupWriter {

	/** Resultado da gravação, lido pela mensagem final. */
	static final class Resultado {
		boolean ok;
		String mensagem;
	}

	private PainelGravarCopiaSegurancaPasso2 painel;
	private File pasta;
	final Resultado resultado = new Resultado();

	BackupWriter(PainelGravarCopiaSegurancaPasso2 painel, File pasta) {
		this.painel = painel;
		this.pasta = pasta;
	}

	final void save() {
		// Paired with finalizarProcessamento in finally, so the busy state ends even when a copy
		// fails.
		GerenciadorTelas.iniciarProcessamento();
		try {
			TabelaDeclaracoesPreenchimento tabela = painel.subpainelDeclaracoes.getTabelaDeclaracoes();
			int[] linhas = tabela.getSelectedRows();
			int gravadas = 0;
			for (int i = 0; i < linhas.length; i++) {
				// Selected rows are view indices; converting them keeps sorting from picking the
				// wrong declaration. The table must have a TableRowSorter.
				int linhaModelo = ((TableRowSorter<?>) tabela.getRowSorter()).convertRowIndexToModel(linhas[i]);
				IdentificadorDeclaracao id = tabela.getDeclaration(linhaModelo);
				if (gravar(id, pasta)) {
					gravadas++;
				}
			}
			// Success if at least one file was copied; declining every overwrite is reported as
			// cancelled.
			resultado.ok = gravadas > 0;
			resultado.mensagem = resultado.ok ? Mensagens.getMensagem("copia_seg_sucesso")
					: "Gravação cancelada pelo usuário.";
		} catch (IOException e) {
			e.printStackTrace();
			resultado.ok = false;
			resultado.mensagem = Mensagens.getMensagem("gravar_pasta_sem_permissao");
		} finally {
			GerenciadorTelas.finalizarProcessamento();
		}
		// The message is queued after processing ends, whether the copy worked or not.
		SwingUtilities.invokeLater(new BackupSuccessMessageRunnable(this));
	}

	/**
	 * Copia o arquivo da declaração e o seu hash; se a cópia já existe, pergunta antes de
	 * sobrescrever. Devolve false quando o usuário não quis sobrescrever.
	 */
	static boolean gravar(IdentificadorDeclaracao id, File pasta) throws IOException {
		File arquivo = new File(id.getPathArquivo());
		File destino = new File(pasta, arquivo.getName());
		if (destino.exists()) {
			int resposta = JOptionPane.showConfirmDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					Mensagens.getMensagem("copia_seg_jah_existe"), "Confirmação", JOptionPane.YES_NO_OPTION);
			if (resposta != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		FileUtils.copyFile(arquivo, destino);
		File hash = arquivoHash(arquivo);
		// A declaration with no hash file next to it is copied alone.
		if (hash.isFile()) {
			FileUtils.copyFile(hash, arquivoHash(destino));
		}
		return true;
	}

	private static File arquivoHash(File arquivo) {
		String nome = arquivo.getName();
		int ponto = nome.lastIndexOf('.');
		// Example: "decl.DEC" gives "decl.hash"; "decl" and ".DEC" have no usable dot, so ".hash"
		// is added to the whole name.
		return new File(arquivo.getParentFile(), (ponto > 0 ? nome.substring(0, ponto) : nome) + ".hash");
	}
}
